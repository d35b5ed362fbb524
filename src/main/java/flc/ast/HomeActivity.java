package flc.ast;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import flc.ast.activity.PeriodSettingActivity;
import flc.ast.databinding.BaseBinding;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.SPUtil;

/**
 * Launcher page: the calendar tab (HomeFragment) and the analysis tab (DataFragment). The tabs
 * switch with hide/show, because both fragments do their work in onHiddenChanged.
 */
public class HomeActivity extends BaseAc<BaseBinding> {
    private HomeFragment mHomeFragment;
    private DataFragment mDataFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // First run: with no saved cycle the setup screen comes first; its complete() starts
        // this page again.
        if (SPUtil.getInt(this, "menstrual_cycle", 0) == 0) {
            startActivity(PeriodSettingActivity.class);
            // Finished so that Back from the setup screen does not return to this empty page.
            finish();
            return;
        }
        findViewById(R.id.tvTabHome).setOnClickListener(this);
        findViewById(R.id.tvTabData).setOnClickListener(this);
        findViewById(R.id.tvTabHome).setSelected(true);
        mHomeFragment = new HomeFragment();
        // Only the home tab is added here; the analysis tab waits for its first click.
        getFragmentManager().beginTransaction().add(R.id.flContainer, mHomeFragment).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Any click other than the home tab counts as the analysis tab.
        boolean home = v.getId() == R.id.tvTabHome;
        findViewById(R.id.tvTabHome).setSelected(home);
        findViewById(R.id.tvTabData).setSelected(!home);
        // The shown tab is hidden first, so HomeFragment saves its periods before DataFragment
        // reads them. DataFragment is added on its first use: it needs what HomeFragment set up.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment current = home ? mDataFragment : mHomeFragment;
        // mDataFragment is still null when home is tapped before the analysis tab was ever opened.
        if (current != null) transaction.hide(current);
        if (home) {
            // Tapping the tab already shown only hides and shows fragments that are already in
            // that state.
            transaction.show(mHomeFragment);
        } else if (mDataFragment == null) {
            mDataFragment = new DataFragment();
            transaction.add(R.id.flContainer, mDataFragment);
        } else {
            transaction.show(mDataFragment);
        }
        transaction.commit();
    }
}
