package app.filter.effects.kernel;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;

/** GPUImage's 3x3 convolution; subclasses set the kernel. */
public class Convolution3x3Filter extends GPUImage3x3ConvolutionFilter {
}
