/*
 * Adds all three pages to flContainer at once with the first one shown. On each tab click it marks
 * only the clicked tab selected and shows the page at that tab's index. The tab list in
 * onClickCallback and mFragmentList must keep the same order, since the clicked tab's index picks
 * the page.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ChangeFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.VoiceFragment;

import java.util.Arrays;
import java.util.List;

import mnc.audacity.editor.R;

/**
 * The app's start: the tools, voice and convert pages, one shown at a time, picked by the tabs
 * below them in the order of the pages' numbers.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // This order is the one the tabs index into: tools 0, voice 1, convert 2.
        mFragmentList = Arrays.asList(new ToolsFragment(), new VoiceFragment(), new ChangeFragment());
        // The last argument, 0, is the index of the page shown first; the other pages are added
        // hidden.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        // The first tab starts selected to match the page shown first.
        mDataBinding.tvTools.setSelected(true);
        mDataBinding.tvTools.setOnClickListener(this);
        mDataBinding.tvVoice.setOnClickListener(this);
        mDataBinding.tvChange.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        List<View> tabs = Arrays.asList(mDataBinding.tvTools, mDataBinding.tvVoice, mDataBinding.tvChange);
        for (View tab : tabs) {
            tab.setSelected(tab == view);
        }
        // A click on tvVoice gives index 1, which shows VoiceFragment and hides the others.
        FragmentUtils.showHide(tabs.indexOf(view), mFragmentList);
    }
}
