/*
 * Turns the whole view into a tap target that opens a subscription page. A tap builds a landing
 * URL that includes rn and passes through the statistics helper. The URL then goes to the
 * registered SubscribeObserver as a global jump event. init must run for the click to be wired,
 * registerObserver supplies the receiver, and onDestroy drops it.
 */
package com.tmall.wireless.module.search.xbiz.input.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.util.PageStatistics;

public class TMInputSubscribeComponent extends FrameLayout implements ITMInputComponent {
    /**
     * Read from the "rn" argument in init; it is used for both click tracking and the landing URL.
     */
    String rn;
    SubscribeObserver mObserver;

    public TMInputSubscribeComponent(Context context) {
        super(context);
    }

    public TMInputSubscribeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMInputSubscribeComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Bundle arguments) {
        parseArguments(arguments);
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is recorded with rn and a fixed position of "4".
                TMSearchUtUtil.commitClickEvent("SubscribeSuggest", rn, UtParams
                        .create().putUt("pos", "4"));
                StringBuilder url = new StringBuilder();
                url.append("http://subject.store.example/subject/subscribeInfo.htm").append("?combo=")
                        .append("si-subscribe").append("&rn=");
                // The URL always ends with "rn=" and gets a value only when rn is non-empty. A
                // null rn gives a blank value rather than the text "null".
                if (!TextUtils.isEmpty(rn)) {
                    url.append(rn);
                }
                // Uses the same page code as the hotspot link, with "subscribe" as its label.
                String landingUrl = PageStatistics.appendSpmScmToUrl(url.toString(), null,
                        "7757874", "subscribe", 0);

                // Without a registered observer, or after onDestroy, the click is still recorded
                // but no jump is requested.
                if (mObserver != null) {
                    mObserver.notifyObserver(EventId.MSG_TO_GLOBAL_JUMP, landingUrl);
                }
            }
        });
    }

    private void parseArguments(Bundle arguments) {
        if (arguments != null) {
            rn = arguments.getString("rn");
        }
    }

    public void registerObserver(SubscribeObserver observer) {
        mObserver = observer;
    }

    @Override
    public void onDestroy() {
        mObserver = null;
    }

    public static interface SubscribeObserver {
        void notifyObserver(EventId eventId, Object message);
    }

}
