/*
 * Compound tab view that inflates its own icon, title and subtitle, and also carries the Fragment
 * class it opens, that fragment once created, and a tag equal to the class name. setup must be
 * called before the button is used for navigation, because the class and tag are set only there.
 * NavFragment reads the class and tag to create the fragment and then stores the instance back
 * with setFragment. Selection is passed down to the icon and title so their state-based images and
 * colors follow it.
 */
package com.app.lezan.ui.main.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.app.lezan.R;

/**
 * 自定义导航按钮
 */
public class NavigationButton extends FrameLayout {

    /**
     * 对应的Fragment类
     */
    private Class<?> contentClass;
    /**
     * 保存当前按钮的Fragment的对象
     */
    private Fragment fragment = null;
    /**
     * tab中的标题区域
     */
    private TextView titleView;
    /**
     * tab中的副标题区域
     */
    private TextView subtitleView;
    /**
     * tab中的图标区域
     */
    private ImageView iconView;
    /**
     * 显示在Fragment缓存中的Tag
     */
    private String tag;

    public NavigationButton(@NonNull Context context) {
        super(context);
        initView();
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the button's layout as children of this FrameLayout (attached to it), then finds
     * the icon, title and subtitle views by id.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(2131493229, this, true);
        iconView = findViewById(R.id.nav_icon);
        titleView = findViewById(R.id.nav_title);
        subtitleView = findViewById(R.id.nav_subTitle);
    }

    private void setTextColors(int checkColor, int normalColor) {
        // ColorStateList uses the first entry that matches, so pressed and selected both give
        // checkColor and only an unselected, unpressed title gets normalColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected},
        };
        int[] colors = new int[]{checkColor, checkColor, normalColor};
        ColorStateList stateList = new ColorStateList(states, colors);
        titleView.setTextColor(stateList);
    }

    /**
     * 设置当前按钮的属性，包括图标和文字
     *
     * @param iconResId    图标
     * @param titleResId   标题
     * @param contentClass Fragment的类
     */
    public void setup(@DrawableRes int iconResId, @StringRes int titleResId, Class<?> contentClass) {
        iconView.setImageResource(iconResId);
        // The same two fixed colors are used for every button: the first for pressed or selected,
        // the second otherwise.
        setTextColors(Color.parseColor("#4EA42E"), Color.parseColor("#C0BFD9"));
        titleView.setText(titleResId);

        this.contentClass = contentClass;
        // The tag is the class name and is set only here, so getTag returns null before setup; a
        // null contentClass throws NullPointerException on this line.
        this.tag = this.contentClass.getName();
    }

    public Class<?> getContentClass() {
        return contentClass;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Also marks the icon and title as selected so their state-dependent resources change together
     * with the frame.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
        titleView.setSelected(selected);
    }

    /**
     * Overrides View.getTag() to return the class-name string instead of the view tag; NavFragment
     * uses it as the fragment's tag when adding it.
     */
    @Override
    public String getTag() {
        return tag;
    }
}
