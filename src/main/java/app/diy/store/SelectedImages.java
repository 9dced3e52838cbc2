/*
 * Static lists of chosen image URIs and integer indexes, shared by any code in the process.
 */
package app.diy.store;

import android.net.Uri;

import java.util.ArrayList;

public final class SelectedImages {
    public static ArrayList<Uri> selectedUris = new ArrayList<>();
    public static ArrayList<Integer> selectedIndexes = new ArrayList<>();
}
