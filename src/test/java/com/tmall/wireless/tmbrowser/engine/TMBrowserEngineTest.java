/*
 * Builds TMPage instances from JSON layout, library and content data, then checks the view tree,
 * geometry, text bindings and click events that result. The page helper wires a UI factory on the
 * test activity and a parser, and records every triggered parameter. It then sets the layout, adds
 * at most one library and sets the content. Layout numbers are in design units, scaled by the
 * screen width over device-width. A device-width of half the screen therefore gives scale 2 and
 * doubles every size and position.
 */
package com.tmall.wireless.tmbrowser.engine;

import android.app.Activity;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserUIFactory;
import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;
import com.tmall.wireless.tmbrowser.engine.datatype.TMPageType;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMPanel;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMText;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTextControl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules pages are built by: libs by ref, flow and absolute layout, scaling, display, click bubbling. */
@RunWith(RobolectricTestRunner.class)
public class TMBrowserEngineTest {

    private Activity activity;
    /**
     * Each parameter given to onTrigger, in order of arrival. The listener returns null for every
     * event.
     */
    private final List<Object> triggers = new ArrayList<Object>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private TMPage page(String layout, String content, String libId, String lib) throws Exception {
        TMPage page = new TMPage(new TMBrowserUIFactory(activity), new TMBrowserParser(), null);
        page.setEventListener(new ITMUIEventListener() {
            @Override
            public OperationResult onTrigger(int id, Object param) {
                triggers.add(param);
                return null;
            }
        });
        // The JSON strings use single quotes, which org.json's parser accepts.
        page.setLayout(new TMBrowserData("p", new JSONObject(layout), 1));
        if (libId != null) {
            page.addLib(new TMBrowserData(libId, new JSONObject(lib), 1));
        }
        page.setData(new TMBrowserData("p", new JSONObject(content), 1));
        return page;
    }

    @Test
    public void layoutFlowsScalesAndTakesLibs() throws Exception {
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // With scale 2, a's height 10 becomes 20 and its top margin 5 becomes 10. hidden takes no
        // room, so b starts at 10 + 20 + 10 = 40, and its height 20 becomes 40. c's absolute 3, 4
        // becomes 6, 8, and the page ends at 40 + 40 = 80.
        TMPage page = page("{'device-width':" + screen / 2 + ",'libs':['cell'],'components':["
                + "{'type':'text','id':'a','height':10,'margin':[5,0,5,0],'binds':{'text':'name'}},"
                + "{'type':'text','id':'hidden','height':50,'display':'none'},"
                + "{'ref':'cell','id':'b','height':20},"
                + "{'type':'image','id':'c','position':'absolute','x':3,'y':4,'width':6,'height':7},"
                + "{'type':'nothing','id':'d'}]}",
                "{'name':'Phones','price':'9.90'}",
                "cell", "{'type':'text','height':99,'binds':{'text':'price'}}");
        assertTrue(page.isReady());
        assertEquals(2f, page.getScale(), 0.001f);
        List<ITMView> children = page.getChildren();
        assertEquals(4, children.size()); // the unknown type is left out
        ITMView a = children.get(0), hidden = children.get(1), b = children.get(2), c = children.get(3);
        assertEquals("Phones", ((TMText) a).getText());
        assertEquals(10, a.getY());           // margin 5, scaled
        assertEquals(20, a.getHeight());
        assertTrue(!hidden.isVisible());      // display none takes no room
        assertEquals(40, b.getY());           // below a and its bottom margin
        assertEquals(40, b.getHeight());      // the node's own height wins over the lib's
        assertEquals("9.90", ((TMText) b).getText());
        assertEquals(6, c.getX());
        assertEquals(8, c.getY());
        assertEquals(80, page.getHeight());   // as high as its children
    }

    @Test
    public void childOfAutoWidthPanelSpansThePagesDesignWidth() throws Exception {
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        TMPage page = page("{'device-width':" + screen / 2 + ",'components':[{'type':'panel','id':'box',"
                + "'components':[{'type':'text','id':'t','x':4,'height':20,'text':'wide'}]}]}", "{}", null, null);
        TMPanel box = (TMPanel) page.getChildren().get(0);
        // At scale 2, x 4 becomes 8 and the text fills the rest of the design width: (screen / 2 -
        // 4) * 2 = screen - 8 for an even screen width.
        assertEquals(screen - 8, box.getChildren().get(0).getWidth()); // the design width less x, scaled
        // The panel is given no width, so it spans the full design width, which is the whole
        // screen once scaled.
        assertEquals(screen, box.getWidth());
    }

    @Test
    public void missingLibAndClickBubbling() throws Exception {
        TMPage page = page("{'components':[{'type':'panel','id':'box','height':40,"
                + "'actions':[{'type':'click','trigger':'item:id=1000006'}],"
                + "'components':[{'type':'text','id':'t','height':20,'text':'tap'},{'ref':'nolib'}]}]}",
                "{}", null, null);
        TMPanel box = (TMPanel) page.getChildren().get(0);
        // No lib was added, so the ref to nolib yields no child and only the text remains.
        assertEquals(1, box.getChildren().size()); // the missing lib builds nothing
        // parseView returns null for a node that is a plain string rather than an object.
        assertNull(new TMBrowserParser().parseView("not a node", page, page));
        // Binds the views to their controls, and the click below goes through one of them.
        page.bindControl();
        // a tap on the text, which has no action, goes up to the panel's action
        ((TMTextControl) box.getChildren().get(0).getBindControl()).performClick();
        assertEquals(1, triggers.size());
        // The trigger string item:id=1000006 reaches the listener as a TMTrigger whose content is
        // 1000006.
        assertEquals("1000006", ((TMTrigger) triggers.get(0)).getContent());
        assertEquals(ITMPage.PAGE_ACTION_EVENT, 3000);
        // A null type name maps to SYS_PAGE, and USER maps to USER_PAGE.
        assertEquals(TMPageType.SYS_PAGE, TMPageType.getPageType(null));
        assertEquals(TMPageType.USER_PAGE, TMPageType.getPageType("USER"));
    }
}
