package sketch.filter;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Pencil sketch: the grey image colour-dodged with its blurred negative, so flat areas turn white
 * and edges stay as strokes. Parameters:
 * blur - stroke softness, blur radius as a share of the shorter side;
 * darkness - exponent on the strokes (above 1 darker and heavier, below 1 lighter);
 * colour - 0 grey pencil, 1 the photo's own colours laid over the sketch's light and dark;
 * paper - paper tone multiplied in (white leaves it plain);
 * grain - strength of the paper grain noise;
 * hatch - strength of diagonal hatching in the shadows (cross-hatched in the darkest);
 * chalk - light strokes on black instead of dark strokes on paper.
 */
public class PencilSketchFilter extends BasicFilter {
    private final float blur;
    private final float darkness;
    private final float colour;
    private final int paper;
    private final float grain;
    private final float hatch;
    private final boolean chalk;

    public PencilSketchFilter(float blur, float darkness, float colour, int paper, float grain, float hatch, boolean chalk) {
        this.blur = blur;
        this.darkness = darkness;
        this.colour = colour;
        this.paper = paper;
        this.grain = grain;
        this.hatch = hatch;
        this.chalk = chalk;
    }

    @Override
    protected void processPixels(int[] pixels, int width, int height) {
        int n = width * height;
        int[] grey = new int[n];
        int[] negative = new int[n];
        for (int i = 0; i < n; i++) {
            int p = pixels[i];
            grey[i] = (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
            negative[i] = 255 - grey[i];
        }
        int radius = Math.max(1, Math.round(Math.min(width, height) * blur));
        // Two box blurs come close to a Gaussian.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(negative, width, height, radius, 1, width);
            boxBlur(negative, height, width, radius, width, 1);
        }
        float[] tone = new float[256];
        for (int v = 0; v < 256; v++) {
            tone[v] = (float) (255 * Math.pow(v / 255.0, darkness));
        }
        for (int y = 0, i = 0; y < height; y++) {
            for (int x = 0; x < width; x++, i++) {
                int dodge = negative[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - negative[i]));
                float s = tone[dodge];
                if (hatch > 0) {
                    float shade = 1 - grey[i] / 255f;
                    if ((x + y) % 6 == 0 || (shade > 0.5f && Math.floorMod(x - y, 6) == 0)) {
                        s *= 1 - hatch * shade;
                    }
                }
                if (grain > 0) {
                    int h = x * 73856093 ^ y * 19349663;
                    h = (h ^ (h >>> 13)) * 0x5bd1e995;
                    s += grain * (((h ^ (h >>> 15)) & 0xff) - 127.5f) / 2;
                }
                s = Math.max(0, Math.min(255, s));
                if (chalk) {
                    s = 255 - s;
                }
                int p = pixels[i];
                pixels[i] = (p & 0xff000000)
                        | channel(s, (p >> 16) & 0xff, grey[i], (paper >> 16) & 0xff) << 16
                        | channel(s, (p >> 8) & 0xff, grey[i], (paper >> 8) & 0xff) << 8
                        | channel(s, p & 0xff, grey[i], paper & 0xff);
            }
        }
    }

    /** The stroke value shifted by colour times the channel's distance from grey, then multiplied by the paper. */
    private int channel(float s, int photo, int grey, int paperTone) {
        float tinted = Math.max(0, Math.min(255, s + (photo - grey) * colour));
        return Math.round(tinted * paperTone / 255);
    }

    /** Running-sum box blur along lines of length len; step walks a line, next moves to the next line. */
    private static void boxBlur(int[] data, int len, int lines, int radius, int step, int next) {
        int[] line = new int[len];
        int window = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            int start = l * next;
            for (int k = 0; k < len; k++) {
                line[k] = data[start + k * step];
            }
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                sum += line[Math.max(0, Math.min(len - 1, k))];
            }
            for (int k = 0; k < len; k++) {
                data[start + k * step] = sum / window;
                sum += line[Math.min(len - 1, k + radius + 1)] - line[Math.max(0, k - radius)];
            }
        }
    }
}
