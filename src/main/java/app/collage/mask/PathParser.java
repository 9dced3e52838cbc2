package app.collage.mask;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Turns SVG path data (the "d" attribute) into a Path, through androidx.core's parser.
 */
public class PathParser {
    public Path parse(String d) throws ParseException {
        if (d == null) {
            throw new ParseException("no path data", 0);
        }
        try {
            return androidx.core.graphics.PathParser.createPathFromPathData(d);
        } catch (RuntimeException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }
}
