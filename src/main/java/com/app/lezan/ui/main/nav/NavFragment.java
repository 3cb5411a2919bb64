/*
 * Bottom tab bar fragment that holds five NavigationButtons and swaps each one's content fragment
 * into a container the host gives it. The host must call init with a context, a FragmentManager, a
 * container id and an optional listener before any tab is selected. init first clears other
 * fragments from the manager, then selects the home tab. Clicks and selectTab both go through
 * selectButton, which keeps currentButton as the one selected tab and reports reselection to the
 * listener. Each button creates its fragment on first selection, keeps it, and after that only has
 * it hidden or shown.
 */
package com.app.lezan.ui.main.nav;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.ui.main.MyTeamFragment;
import com.app.lezan.ui.main.fragment.MallFragment;
import com.app.lezan.ui.main.fragment.MineFragment;
import com.app.lezan.ui.main.fragment.SeedFarmFragment;
import com.app.lezan.ui.main.fragment.TaskFragment;

import java.util.List;

public class NavFragment extends BaseFragment {

    @BindView(R.id.nav_item_home)
    NavigationButton mNavItemHome;
    @BindView(R.id.nav_item_cosmic_farm)
    NavigationButton mNavItemCosmicFarm;
    @BindView(R.id.nav_item_seed_farm)
    NavigationButton mNavItemSeedFarm;
    @BindView(R.id.nav_item_me)
    NavigationButton mNavItemMe;
    @BindView(R.id.nav_item_consume)
    NavigationButton mNavItemConsume;


    /**
     * Used only to instantiate tab fragments in switchFragment; set by init.
     */
    private Context context;
    // 所有Fragment置于Activity时的容器Id
    private int containerId;
    /**
     * Supplied by the host in init; every tab transaction runs on it, so init must run before any
     * selection.
     */
    private FragmentManager fragmentManager;
    // 当前选中的导航按钮
    private NavigationButton currentButton;

    // 对外调用接口
    private NavTabListener tabListener;

    // 移除所有非自身托管的无用fragment对象
    private void removeStaleFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> active = fragmentManager.getFragments();
        // With no fragments in the manager there is nothing to remove; the transaction just begun
        // is dropped without being committed.
        if (transaction == null || active == null || active.size() == 0) {
            return;
        }
        boolean needCommit = false;
        // Buttons start with no cached fragment, so a fragment already in the manager would never
        // be hidden or reused by switchFragment; everything except this nav fragment is removed.
        for (Fragment f : active) {
            if (f != this && f != null) {
                needCommit = true;
                transaction.remove(f);
            }
        }
        if (needCommit) {
            // commitNow applies the removals at once, so they are done before init's selectButton
            // adds the home fragment in a separate transaction.
            transaction.commitNow();
        }
    }

    /**
     * 选中本导航按钮并过渡到对应Fragment
     *
     * @param newButton 新的激活tab
     */
    private void selectButton(NavigationButton newButton) {
        // Stays null on the very first selection, so switchFragment then hides nothing.
        NavigationButton oldButton = null;
        if (this.currentButton != null) {
            // 切换的tab是否同一个
            oldButton = this.currentButton;
            // Picking the tab that is already current skips the transaction and selection changes
            // and only notifies the listener.
            if (oldButton == newButton) {
                notifyButtonReselected(oldButton);
                return;
            }

            // 解除已选择的状态
            oldButton.setSelected(false);
        }
        // 切换到新的tab
        newButton.setSelected(true);
        // 交给Fragment的事物管理来处理tab的切换
        switchFragment(oldButton, newButton);
        // 记住当前新的tab
        this.currentButton = newButton;
    }

    /**
     * Builds one transaction that hides the old tab's fragment and then either adds the new tab's
     * fragment (first visit) or shows the cached one.
     */
    private void switchFragment(NavigationButton oldButton, NavigationButton newButton) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (oldButton != null) {
            if (oldButton.getFragment() != null) {
                // 从界面移除，但是还在fragment缓存中
                transaction.hide(oldButton.getFragment());
            }
        }

        if (newButton != null) {
            // First visit: the class given in setup is instantiated with no arguments, added under
            // the button's tag (that class name) and cached on the button, so the next visit takes
            // the show branch.
            if (newButton.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(context,
                        newButton.getContentClass().getName(), null);
                // 缓存fragment到NavButton中
                transaction.add(containerId, fragment, newButton.getTag());
                newButton.setFragment(fragment);
            } else {
                // 从fragment缓存中显示到界面
                transaction.show(newButton.getFragment());
            }
        }
        // commit() is asynchronous, so the change is applied on a later pass of the main thread,
        // unlike commitNow in removeStaleFragments.
        transaction.commit();
    }

    /**
     * The listener is optional; with none set, a reselection has no effect at all.
     */
    private void notifyButtonReselected(NavigationButton btn) {
        if (tabListener != null) {
            tabListener.onTabReselected(btn);
        }
    }

    /**
     * 获取当前选中的tab导航按钮
     *
     * @return 当前选中的tab导航按钮
     */
    public NavigationButton getCurrentButton() {
        // Null until init has selected the home tab.
        return currentButton;
    }

    /**
     * Index order differs from field order: 0 home, 1 consume, 2 cosmic farm, 3 seed farm, 4 me;
     * any other index does nothing. Unlike a click, this path does not call onTabChanging and does
     * not block the consume tab.
     */
    public void selectTab(int index, boolean firstInit) {
        switch (index) {
            case 0:
                selectButton(mNavItemHome);
                // AccountActions.refresh() runs only for index 0 with firstInit true, after the
                // home tab is selected.
                if (firstInit) {
                    AccountActions.refresh();
                }
                break;
            case 1:
                selectButton(mNavItemConsume);
                break;
            case 2:
                selectButton(mNavItemCosmicFarm);
                break;
            case 3:
                selectButton(mNavItemSeedFarm);
                break;
            case 4:
                selectButton(mNavItemMe);
                break;
            default:
                break;
        }
    }

    /**
     * selectButton here needs the buttons bound and already set up with a content class, otherwise
     * getContentClass() is null when the home fragment is created.
     */
    public void init(@NonNull Context context,
                     @NonNull FragmentManager fragmentManager,
                     int containerId,
                     NavTabListener listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.tabListener = listener;
        removeStaleFragments();
        // do select home tab
        selectButton(mNavItemHome);
    }

    /**
     * Gives each button its icon, title and content fragment class: home MallFragment, cosmic farm
     * TaskFragment, consume SeedFarmFragment, seed farm MyTeamFragment, me MineFragment.
     */
    @Override
    public void initTabs() {
        mNavItemHome.setup(
                2131230964,
                2131820673,
                MallFragment.class);

        mNavItemCosmicFarm.setup(
                2131230962,
                2131820672,
                TaskFragment.class);

        mNavItemConsume.setup(
                2131230961,
                2131820675,
                SeedFarmFragment.class);

        mNavItemSeedFarm.setup(
                2131230960,
                2131820876,
                MyTeamFragment.class);

        mNavItemMe.setup(
                2131230965,
                2131820674,
                MineFragment.class);
    }

    @Override
    public int getLayoutId() {
        return 2131493086;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.nav_item_home, R.id.nav_item_seed_farm, R.id.nav_item_cosmic_farm, R.id.nav_item_me, R.id.nav_item_consume})
    public void onViewClicked(View view) {
        // Any view that is not a NavigationButton is ignored, so the cast below cannot fail.
        if (!(view instanceof NavigationButton)) {
            return;
        }
        // A click on the consume tab only shows a short toast; currentButton and the shown
        // fragment stay unchanged.
        if (view.getId() == R.id.nav_item_consume) {
            // 暂未开放
            ToastUtils.showShort("暂未开放");
        } else {
            // onTabChanging gets the button being left and fires even when the current tab is
            // clicked again, before selectButton reports that reselection.
            if (tabListener != null) {
                tabListener.onTabChanging(currentButton);
            }
            selectButton((NavigationButton) view);
        }
    }

    /**
     * 自定义Tab导航按钮切换时的回调接口
     */
    public interface NavTabListener {

        /**
         * 当选中导航按钮再次被重新选中时
         *
         * @param old 重新选中的导航按钮
         */
        void onTabReselected(NavigationButton old);

        /**
         * Called with the previously current button before a click-driven selection; it can be
         * null if no tab has been selected yet.
         */
        void onTabChanging(NavigationButton old);
    }
}
