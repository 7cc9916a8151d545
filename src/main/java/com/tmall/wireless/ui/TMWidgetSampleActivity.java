package com.tmall.wireless.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.tmall.wireless.ui.feature.customShape.TMFastCircleViewFeature;
import com.tmall.wireless.ui.feature.customShape.TMRoundCornerViewFeature;
import com.tmall.wireless.ui.widget.TMExpandableListView;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Example screen for the widgets that no screen of the plug-in shows: image views cut to a round
 * corner and to a circle, loading their pictures from the web, and the expandable list.
 */
public class TMWidgetSampleActivity extends Activity {
    static final String SAMPLE_IMAGE = "http://img.sample.example/widget/sample-%d.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (120 * density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("Widgets");
        title.setTextSize(18);
        content.addView(title);

        TMImageView rounded = new TMImageView(this);
        TMRoundCornerViewFeature corner = new TMRoundCornerViewFeature();
        corner.constructor(this, null, 0);
        corner.setRadius(16 * density);
        rounded.addFeature(corner);
        rounded.setImageUrl(String.format(SAMPLE_IMAGE, 1));
        content.addView(rounded, new LinearLayout.LayoutParams(size, size));

        TMImageView circle = new TMImageView(this);
        TMFastCircleViewFeature oval = new TMFastCircleViewFeature();
        oval.constructor(this, null, 0);
        circle.addFeature(oval);
        circle.setImageUrl(String.format(SAMPLE_IMAGE, 2));
        content.addView(circle, new LinearLayout.LayoutParams(size, size));

        List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
        List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
        for (String group : new String[] {"Women", "Men"}) {
            groups.add(entry(group));
            List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
            rows.add(entry(group + " shoes"));
            rows.add(entry(group + " bags"));
            children.add(rows);
        }
        TMExpandableListView list = new TMExpandableListView(this);
        list.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (300 * density)));

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private static Map<String, String> entry(String name) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        return map;
    }
}
