/*
 * Connects account login events and a login prompt view to the host. init registers an account
 * listener with the shared account manager and wires the prompt's click. onDestroy removes that
 * listener again, so it must follow init. A completed login is forwarded to the LoginObserver as
 * MSG_TO_LOGIN. A tap on the prompt sends a message to the activity of the fragment given through
 * setFragment.
 */
package com.tmall.wireless.module.search.xbiz.input.component;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.plugin.R;

public class TMInputLoginComponent extends LinearLayout implements ITMInputComponent {
    private ITMAccountListener accountListener;
    private Fragment mFragment;

    LoginObserver loginObserver;

    private View loginTip;

    public static final boolean ISPLUGIN = true;
    public static final int REQUEST_CODE_TO_LOGIN_PAGE = 301;

    public TMInputLoginComponent(Context context) {
        super(context);
    }

    public TMInputLoginComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMInputLoginComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing unless setFragment supplied a fragment whose activity is a TMActivity that is
     * not yet destroyed.
     */
    final void startLogin(int requestCode) {
        if (mFragment != null && TMActivity.class.isInstance(mFragment.getActivity())
            && !((TMActivity)(Object)mFragment.getActivity()).isDestroy()) {
            ((TMActivity)(Object)mFragment.getActivity()).sendMessage(10001, null);
        }
    }

    @Override
    public void init(Bundle arguments) {
        loginTip = findViewById(R.id.login_tip);
        // Only onLogin acts; user-info updates and logout are ignored.
        accountListener = new ITMAccountListener() {
            public void onUserInfoUpdate(int i, Object obj) {
            }


            public void onLogout() {

            }

            public void onLogin(ITMAccountManager.AccountInfoBuilder accountInfoBuilder) {
                // The null check covers a login that arrives before registerLoginObserver or after
                // onDestroy cleared the observer.
                if (loginObserver != null) {
                    loginObserver.notifyObserver(EventId.MSG_TO_LOGIN, null);
                }
            }
        };
        // The listener stays registered on the shared account manager until onDestroy removes it.
        ProxyHolder.getProxy().getAccountManager().addAccountListener(accountListener);
        loginTip.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                startLogin(0);
            }
        });

    }

    public void registerLoginObserver(LoginObserver observer) {
        loginObserver = observer;
    }

    @Override
    public void onDestroy() {
        mFragment = null;
        // The guard covers onDestroy without a prior init, when no listener was created.
        if (accountListener != null) {
            ProxyHolder.getProxy().getAccountManager().removeAccountListener(accountListener);
        }
        loginObserver = null;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public static interface LoginObserver {
        void notifyObserver(EventId eventId, Object message);
    }

}
