package collagekit.support.border.res;

/** A border style shown by WBBorderViewProcess. */
public class BorderRes {
}
