package app.collage.shared.module.core.ui.listener;

import h.o.s.d.v.m.adapter.CropItem;

/** Reports the ratio or shape picked in a crop bar. */
public interface CropSettingListener {
    void onItemSelected(CropItem item);
}
