// Working replacement for Fragmentation's SupportActivity (me.yokeyword:fragmentation), with only the members the app
// uses: a back press goes through onBackPressedSupport, which first offers it to the visible SupportFragment on top,
// then pops the fragment back stack, and finishes the activity when the stack is empty.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isSupportVisible()) {
                if (((SupportFragment) fragment).onBackPressedSupport()) {
                    return;
                }
                break;
            }
        }
        // This pops while any entry is left, whereas Fragmentation's SupportActivity pops only
        // while more than one is and finishes the activity at the last.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }

    /**
     * Leaves the fragment started last (SupportFragment.start), if any.
     */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }
}
