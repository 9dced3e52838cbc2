/*
 * 3x3 convolution filter whose kernel is built from a single strength value and applied once the
 * parent filter has initialized.
 */
package app.filter.effects.kernel;

public class ConvolutionKernelFilter extends Convolution3x3Filter {
    public float strength;

    public ConvolutionKernelFilter() {
        this(1.0f);
    }

    public ConvolutionKernelFilter(float strength) {
        super();
        this.strength = strength;
    }

    public void updateKernel(float strength) {
        this.strength = strength;
        // The kernel negates across the centre and keeps the centre at 1; strength 1 gives the
        // rows -2,-1,0 / -1,1,1 / 0,1,2.
        float[] kernel = new float[] {
            -2f * strength, -strength, 0f,
            -strength, 1f, strength,
            0f, strength,  strength *2
        };
        setConvolutionKernel(kernel);
    }

    @Override
    public void onInit() {
        super.onInit();
        // The kernel is set only after the parent's init, so a strength passed to the constructor
        // takes effect here.
        updateKernel(strength);
    }
}
