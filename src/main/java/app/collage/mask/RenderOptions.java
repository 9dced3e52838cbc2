/*
 * Holds per-renderer option values: a name, enabled and inverted flags, and an integer strength
 * that starts at 0. Most of its setters return this, so calls can be chained.
 */
package app.collage.mask;

public class RenderOptions {
    /**
     * Starts at 0, while enabled and inverted start false and name starts null, as Java field
     * defaults.
     */
    public int strength = 0;
    public boolean enabled;
    public boolean inverted;
    public String name;

    public RenderOptions setEnabled( boolean enabled ) {
        this.enabled = enabled;
        return this;
    }

    public RenderOptions setOpacity(float opacity) {
        return this;
    }

    public RenderOptions setAntiAliased(boolean aa) {
        return this ;
    }

    public RenderOptions setSmooth(boolean s) {
        return this;
    }

    public RenderOptions setFilterBitmap(boolean filter) {
        return this;
    }

    public void setLabel(String label) {
    }

    public RenderOptions setDither(boolean dither) {
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInverted() {
        return inverted;
    }

    public int getStrength() {
        return strength;
    }

    /**
     * Returns this, so it can be chained with setEnabled or setStrength.
     */
    public RenderOptions setInverted(boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public RenderOptions setStrength( int strength ) {
        this.strength = strength;
        return this;
    }
}
