/*
 * Stack of pages using java.util.Stack names, plus showPage to display a given page.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;

public interface ITMBrowserPageStack {
    public ITMPage push (ITMPage page);
    public ITMPage pop ();
    public ITMPage peek();
    public boolean empty();
    public int search(ITMPage page);
    public int size ();
    public void showPage (ITMPage page);


}
