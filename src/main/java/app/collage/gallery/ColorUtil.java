package app.collage.gallery;

import android.graphics.Color;

public class ColorUtil {
	/**
	 * Converts a color with opacity into a hex string
	 *
	 * @param argb A color in integer format
	 * @return An "#argb" formatted string
	 */
	public static String toArgbHex(int argb) {
		// toHexString drops leading zeros, so each channel is padded to two digits. For example,
		// 0x050A0B0C gives "#050a0b0c", in lowercase.
		String alpha = Integer.toHexString(Color.alpha(argb));
		String red = Integer.toHexString(Color.red(argb));
		String green = Integer.toHexString(Color.green(argb));
		String blue = Integer.toHexString(Color.blue(argb));

		if (alpha.length() == 1) {
			alpha = "0" + alpha;
		}

		if (red.length() == 1) {
			red = "0" + red;
		}

		if (green.length() == 1) {
			green = "0" + green;
		}

		if (blue.length() == 1) {
			blue = "0" + blue;
		}

		return "#" + alpha + red + green + blue;
	}

	/**
	 * Converts a color into a hex string
	 *
	 * @param rgb A color in integer format
	 * @return An "#rgb" formatted string
	 */
	public static String toRgbHex(int rgb) {
		// The alpha channel is ignored. For example, 0x80FF0000 gives "#ff0000".
		String red = Integer.toHexString(Color.red(rgb));
		String green = Integer.toHexString(Color.green(rgb));
		String blue = Integer.toHexString(Color.blue(rgb));

		if (red.length() == 1) {
			red = "0" + red;
		}

		if (green.length() == 1) {
			green = "0" + green;
		}

		if (blue.length() == 1) {
			blue = "0" + blue;
		}

		return "#" + red + green + blue;
	}

	/**
	 * Converts a color from hex string into an integer
	 *
	 * @param colorValue The color in hex format.
	 * @return A color in integer format.
	 * @throws IllegalArgumentException If the string does not represent a
	 *                                  valid (color, hex) value.
	 */
	public static int parseHex(String colorValue)
			throws IllegalArgumentException {
		// A missing "#" is added, so "ff0000" parses as "#ff0000". A null value throws
		// NullPointerException. Named colors such as "red" become "#red" and throw
		// IllegalArgumentException.
		if (!colorValue.startsWith("#")) {
			colorValue = "#" + colorValue;
		}

		return Color.parseColor(colorValue);
	}
}
