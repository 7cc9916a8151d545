/*
 * Listens for selection in the filter strip and moves the corner marker. It records the new
 * position in both the model and the adapter, then redraws the GL view with the chosen entry's
 * filter index.
 */
package com.tmall.wireless.plugin.module.imagefilter;

import android.view.View;
import android.widget.AdapterView;

class TMImageFilterModel$4
        implements android.widget.AdapterView.OnItemSelectedListener {

    final TMImageFilterModel model;

    TMImageFilterModel$4(TMImageFilterModel model) {
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i,
            long l) {
        ((TMImageFilterAdapter.ViewHolder) view.getTag()).corner.setVisibility(0);
        model.selectedIndex = i;
        TMImageFilterAdapter.ViewHolder viewholder = model.filterAdapter.getLastViewHolder();
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; the previous marker is hidden only when it
        // belongs to a different row than the one just selected.
        if (viewholder != null
                && viewholder != (TMImageFilterAdapter.ViewHolder) view.getTag())
            viewholder.corner.setVisibility(4);
        TMImageFilterAdapter.ViewHolder viewholder1 = (TMImageFilterAdapter.ViewHolder) view.getTag();
        model.filterAdapter.setSelectedPosition(model.selectedIndex);
        model.filterAdapter.setLastViewHolder(viewholder1);
        // The list position is turned into the entry's filter index here, and requestRender is
        // needed because the view draws only when dirty.
        model.renderer
                .setFilterIndex(model.filterItems
                        .get(model.selectedIndex).getFilterIndex());
        model.glSurfaceView.requestRender();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
