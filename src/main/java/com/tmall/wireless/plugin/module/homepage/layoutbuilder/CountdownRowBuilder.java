/*
 * Builds a single home-page row that shows one countdown item at a time, chosen by the server's
 * time of day, and keeps its remaining-time text ticking. getView stores the module, context,
 * image binder and inflated row, then calls bindRow. bindRow picks the item, fills the views and
 * starts a CountdownTask on a background executor. The task posts a CountdownTextRunnable every
 * second and, once the end time passes, a CountdownFinishRunnable that may call bindRow again for
 * the next stage. module, context and currentIndex are package-private because that runnable reads
 * them, and a tap opens the item at currentIndex.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources.Color2;
import com.tmall.wireless.plugin.PluginResources.LayoutIds;
import com.tmall.wireless.plugin.PluginResources.StringIds;
import com.tmall.wireless.plugin.PluginResources.ViewIds;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.CountdownItem;
import com.tmall.wireless.plugin.datatype.home.CountdownRowModule;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class CountdownRowBuilder implements View.OnClickListener, ITMLayoutBuilder {

    CountdownRowModule module;
    Context context;
    private View rowView;
    private FutureTask<Object> countdownTask;
    private TMHomePageModel homePageModel;
    private ImagePoolBinder imageBinder;
    /**
     * Index, in the sorted item list, of the item bindRow last showed; it is also stored as the
     * row's tag for onClick.
     */
    int currentIndex;

    public CountdownRowBuilder(TMHomePageModel homePageModel) {
        super();
        this.homePageModel = homePageModel;
    }

    @Override
    public View getView(Context context, Object model, ImagePoolBinder imagePoolBinder) {
        View view = null;

        if (model != null && model instanceof CountdownRowModule) {
            module = (CountdownRowModule) model;
            if (module.getItemList() != null && module.getItemList().size() > 0) {
                // Stored for bindRow and the countdown task, which both read resources after
                // getView returns.
                this.context = context;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowView = view = (LinearLayout) LayoutInflater.from(context).inflate(
                        LayoutIds.tm_view_homepage_single_countdown_row, null);

                imageBinder = imagePoolBinder;
                view.setLayoutParams(params);

                bindRow();
            }
        }

        return view;
    }

    /**
     * Needs a prior getView with a non-empty list, because it reads module, context and
     * imageBinder; while rowView is null it does nothing.
     */
    final void bindRow() {
        if (rowView != null) {
            long timestamp = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager()
                    .getServerTimestamp();
            // This call also sorts the module's list in place and sets currentIndex, which the
            // next line stores as the tag.
            CountdownItem countdownItem = pickCountdownItem(module.getItemList(), timestamp);
            rowView.setTag(currentIndex);
            rowView.setOnClickListener(this);
            TextView tvTitle = (TextView) rowView.findViewById(ViewIds.title);
            tvTitle.setText(module.getTitle());
            TextView tvDesc = (TextView) rowView.findViewById(ViewIds.titleDesc);
            tvDesc.setText(module.getDesc());
            ImageView tvIcon = (ImageView) rowView.findViewById(ViewIds.img);
            String imageUrl = ImageUrlUtils.getBasicResolutionUrl(11, countdownItem.getImage());
            imageBinder.setImageDrawable(imageUrl, tvIcon);
            TextView tvContent = (TextView) rowView.findViewById(ViewIds.name);
            tvContent.setText(countdownItem.getName());

            TextView tvLeftTime = (TextView) rowView.findViewById(ViewIds.timeLeft);
            // The finished text stays until the new task posts its first remaining time, and if
            // the end date has already passed the task never posts, so it stays.
            tvLeftTime.setText(context.getString(StringIds.tm_str_already_finish));
            // Cancelling with interrupt wakes the old task from its one-second sleep and the
            // exception ends it, so only one task writes to the shared time view.
            if (countdownTask != null) {
                countdownTask.cancel(true);
            }
            countdownTask = new FutureTask<Object>(new CountdownTask(tvLeftTime,
                    countdownItem.getEndDate()));
            // Each bind submits its task to a new single-thread executor.
            ExecutorService exec = Executors.newSingleThreadExecutor();
            exec.submit(countdownTask);

            TextView tvDiscount = (TextView) rowView.findViewById(ViewIds.discount);
            // When the discount is empty, the view is cleared so no earlier bind's text stays.
            if (!TextUtils.isEmpty(countdownItem.getDiscount())) {
                String title = context.getString(StringIds.tm_str_crazy_discount);
                String price = TextFormatUtils.getChineseCurrencyString(countdownItem.getDiscount());
                SpannableString spanString = new SpannableString(title + price);
                // The label gets the title color and the currency text the price color; for
                // example, a 4-character label and a 3-character price give spans 0 to 4 and 4 to
                // 7.
                spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                        Color2.tm_home_title_color)), 0, title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                        Color2.tm_home_price_color)), title.length(), spanString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDiscount.setText(spanString);
            } else {
                tvDiscount.setText("");
            }

            TextView tvPrice = (TextView) rowView.findViewById(ViewIds.price);
            // As with the discount, an empty price leaves the view blank.
            if (!TextUtils.isEmpty(countdownItem.getPrice())) {
                String pricePattern = context.getString(StringIds.tm_str_price_pattern);
                String price = TextFormatUtils.getChineseCurrencyString(countdownItem.getPrice());
                tvPrice.setText(String.format(pricePattern, price));
            } else {
                tvPrice.setText("");
            }
        }

    }

    /**
     * Chooses the item whose stage, an HHMM integer compared with the server time of day, has most
     * recently begun. The first and last entries are taken as the lowest and highest stage, so
     * this relies on the sort ordering the list by stage. A time before the first stage, or at or
     * after the last, picks the last item. Returns null only for a null or empty list.
     */
    private CountdownItem pickCountdownItem(List<CountdownItem> itemList, long timestamp) {

        CountdownItem retItem = null;

        if (itemList != null && itemList.size() != 0) {

            // Sorting in place reorders the module's own list, so indexes used elsewhere refer to
            // this order.
            Collections.sort(itemList);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            // For example, 15:30 becomes 1530.
            int currentInt = hours * 100 + minute;

            int minInt = itemList.get(0).stage;
            int maxInt = itemList.get(itemList.size() - 1).stage;

            // Example with stages 1000, 1400 and 2000: at 1530 the loop first finds 2000 greater
            // and picks index 1 (stage 1400). At 1400 it matches index 1 exactly. At 0900, or at
            // 2000 or later, the else branch picks index 2.
            if (currentInt >= minInt && currentInt < maxInt) {
                for (int index = 0; index < itemList.size(); index++) {
                    if (currentInt < itemList.get(index).stage) {
                        if (index > 0) {
                            currentIndex = index - 1;
                            retItem = itemList.get(index - 1);
                        } else {
                            currentIndex = index;
                            retItem = itemList.get(index);
                        }
                        break;
                    } else if (currentInt == itemList.get(index).stage) {
                        currentIndex = index;
                        retItem = itemList.get(index);
                        break;
                    }
                }
                if (retItem == null) {
                    currentIndex = 0;
                    retItem = itemList.get(0);
                }
            } else {
                currentIndex = itemList.size() - 1;
                retItem = itemList.get(itemList.size() - 1);
            }
        }
        return retItem;
    }

    @Override
    public int getStyle() {
        // Reads module directly, so it expects getView to have stored one.
        return module.getStyle();
    }

    @Override
    public void onClick(View v) {
        // The tag is currentIndex from the last bind, so the tap opens the item being shown, and
        // the statistics position is one more than that index.
        int pos = Integer.parseInt(v.getTag().toString());
        ArrayList<CountdownItem> itemList = module.getItemList();
        if (itemList != null && itemList.size() > pos) {
            CountdownItem item = itemList.get(pos);
            TMStaUtil.commitCtrlEvent("frontPage-" + module.getId() + "-" + (pos + 1), null);
            homePageModel.sendMessage(107,
                    buildActionParams(item.getAction(), module.getId() + ":" + (pos + 1)));
        }
    }

    private Object buildActionParams(String action, String actionScm) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        ArrayList<String> strList = new ArrayList<String>();
        strList.add(actionScm);
        params.put("key_action", action);
        params.put("key_param_list", strList);
        return params;
    }

    /**
     * Returns the current countdown FutureTask, or null before the first bind, so a caller can
     * cancel it.
     */
    public FutureTask getCountdownTask() {
        return countdownTask;
    }

    /**
     * Callable run once per bind on its own executor; it counts down to the item's end date
     * against the server clock.
     */
    class CountdownTask implements Callable<Object> {
        // Outer builder, used by the finish runnable to rebind the row
        final CountdownRowBuilder rowBuilder = CountdownRowBuilder.this;
        /**
         * Held weakly, so the loop ends once the text view has been collected.
         */
        WeakReference<TextView> textRef;
        long endTimeMillis;
        /**
         * Hours are unpadded and not wrapped at 24, while minutes and seconds always have two
         * digits.
         */
        final String timeFormat = "%d:%02d:%02d";

        /**
         * The end date is parsed as yyyyMMddHHmmss in the default time zone. If parsing fails,
         * endTimeMillis stays 0 and call() ends without counting.
         */
        public CountdownTask(TextView textView, String dateStr) {
            try {
                // Assigned before parsing, so it is set even when the parse throws.
                textRef = new WeakReference<TextView>(textView);
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date = format.parse(dateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                this.endTimeMillis = cal.getTimeInMillis();
            } catch (Exception e) {
            }
        }

        @Override
        public Object call() {
            // Any exception, including the InterruptedException raised when bindRow cancels this
            // task, ends the task silently.
            try {
                long timestamp = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager()
                        .getServerTimestamp();
                boolean counted = false;
                // Each pass recomputes the remaining time from a fresh server timestamp rather
                // than counting down locally.
                while (endTimeMillis > 0 && textRef.get() != null && endTimeMillis > timestamp) {
                    counted = true;
                    long interval = endTimeMillis - timestamp;
                    // For example, 3,723,000 ms left gives 1 hour, the remaining 123,000 ms gives
                    // 2 minutes and the last 3,000 ms gives 3 seconds, shown as 1:02:03.
                    int hours = (int) (interval / DateUtils.HOUR_IN_MILLIS);
                    interval = interval % DateUtils.HOUR_IN_MILLIS;
                    int minutes = (int) (interval / DateUtils.MINUTE_IN_MILLIS);
                    interval = interval % DateUtils.MINUTE_IN_MILLIS;
                    int seconds = (int) (interval / DateUtils.SECOND_IN_MILLIS);

                    String result = context.getString(StringIds.tm_str_time_left)
                            + String.format(timeFormat, hours, minutes, seconds);
                    TextView textView = textRef.get();
                    // The text is posted to the view's thread because this loop runs on the
                    // executor thread.
                    textView.post(new CountdownTextRunnable(this, textView, result));

                    Thread.sleep(DateUtils.SECOND_IN_MILLIS);
                    timestamp = ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager()
                            .getServerTimestamp();
                }
                // The finish step is posted only after a countdown that ran, while the view is still
                // reachable. An item that had already ended, or whose end date does not parse, is
                // picked again by the rebind until the next stage begins, so it rebinds no more.
                if (counted && textRef.get() != null) {
                    TextView textView = textRef.get();
                    textView.post(new CountdownFinishRunnable(this, textView));
                }
            } catch (Exception e) {
            }

            return true;
        }
    }
}
