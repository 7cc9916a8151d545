/*
 * Logic view for a tab host. parse reads the title height and the selected phase, falling back to
 * the bind of the first title child. layout scales the title height, pins every child at the
 * origin and recomputes the host's own height from the selected content. reLayoutAtTabPhase maps a
 * title id to that title's bind, and asks the page to relayout and redraw only when the height
 * changes. relayout and bindControl reuse the scale kept by the last layout(float), so layout must
 * come before bindControl for the control to get a scaled title height.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabHost;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabTitle;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabHostControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONObject;

/**
 * Tabs: "tabTitle" children go to the title strip, "tabContent" children to the pages; a title's
 * "bind" names the content it shows. The host is as high as its title strip plus the selected
 * content, and follows a change of tab.
 */
public class TMTabHost extends TMContainer implements ITMTabHost {

    private int titleHeight = DEFAULT_TITLE_HEIGHT;
    private String selectId;
    /**
     * Scale of the last layout(float) call, and 1 until then. relayout and bindControl reuse it
     * when they are called outside layout.
     */
    private float scale = 1f;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (layout instanceof JSONObject) {
            JSONObject o = (JSONObject) layout;
            titleHeight = o.optInt(ITMProtocolConstants.KEY_TMTABHOST_TABHEIGHT, titleHeight);
            // Becomes null when the key is absent, which lets the default below take over.
            selectId = o.optString(ITMProtocolConstants.KEY_TMTABHOST_TABSELECT, null);
        }
        // The default selection is the bind of the first title in child order. It stays null if
        // there is no title or if that title has no bind.
        if (selectId == null) {
            for (ITMView child : children) {
                if (child instanceof ITMTabTitle) {
                    selectId = ((ITMTabTitle) child).getBindPhase();
                    break;
                }
            }
        }
    }

    @Override
    public void layout(float scale) {
        this.scale = scale;
        super.layout(scale);
        // titles and contents sit at the top of their own strip and pager
        for (ITMView child : children) {
            child.setX(0);
            child.setY(0);
            if (child instanceof ITMTabTitle) {
                // Titles get only the scaled strip height, e.g. 80 at scale 0.5 gives 40. Contents
                // keep their height.
                child.setHeight(Math.round(titleHeight * scale));
            }
        }
        relayout();
    }

    private ITMView selectedContent() {
        for (ITMView child : children) {
            // Content is matched by id against selectId and the first match wins. Titles are
            // skipped even when their id matches, and a null selectId matches nothing.
            if (!(child instanceof ITMTabTitle) && child.getId() != null && child.getId().equals(selectId)) {
                return child;
            }
        }
        return null;
    }

    private void relayout() {
        ITMView content = selectedContent();
        if (isAutoHeight()) {
            // Only auto-height hosts change size. For example, title height 80 at scale 0.5 plus a
            // 300-pixel content gives 340, and with no matching content only the strip counts.
            height = Math.round(titleHeight * scale) + (content == null ? 0 : content.getHeight());
        }
    }

    @Override
    public int getTitleHeight() {
        return titleHeight;
    }

    @Override
    public String getSelectId() {
        return selectId;
    }

    @Override
    public void reLayoutAtTabPhase(String phase) {
        for (ITMView child : children) {
            // A title whose id equals the phase moves the selection to its bind. If several titles
            // match, the last one wins, and with no match the old selection stays.
            if (child instanceof ITMTabTitle && phase != null && phase.equals(child.getId())) {
                selectId = ((ITMTabTitle) child).getBindPhase();
            }
        }
        int old = height;
        relayout();
        // The old height is compared so that the page-wide relayout and redraw happen only when
        // the host actually grows or shrinks.
        if (old != height && page != null) {
            page.reLayoutWithOutScale();
            page.reDraw();
        }
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getTabHost();
    }

    @Override
    public void bindControl() {
        super.bindControl();
        ITMTabHostControl c = (ITMTabHostControl) control;
        // The control gets the scaled strip height and then the data-changed notice. Only after
        // that does it get the selection, which is skipped while selectId is null.
        c.setTitleHeight(Math.round(titleHeight * scale));
        c.notifyDataSetChanged();
        if (selectId != null) {
            c.setTabSelectId(selectId);
        }
    }
}
