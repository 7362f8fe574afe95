// Working replacement for Fragmentation's SupportFragment (me.yokeyword:fragmentation), with only the members the app
// uses. The fragment is "support visible" while it is resumed, not hidden and its user-visible hint is on (the hint is
// what a FragmentPagerAdapter sets for its current page). onLazyInitView runs the first time it becomes visible (again
// after its view was destroyed and made anew), onSupportVisible each time it becomes visible. start shows another
// fragment in this one's container on the back stack; pop goes back.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private Bundle mSaveInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirstVisible = true;
    }

    /**
     * Only this fragment is told: its child fragments get no call and a hidden parent is not
     * looked at, whereas Fragmentation passes visibility on to children and keeps a child
     * invisible while its parent is.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == mIsSupportVisible) {
            return;
        }
        mIsSupportVisible = visible;
        // Leaving view calls nothing here, whereas Fragmentation calls onSupportInvisible.
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onLazyInitView(mSaveInstanceState);
            }
            onSupportVisible();
        }
    }

    boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    /**
     * Called once, when the fragment is first seen; the place to set up its views and load its data.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called each time the fragment becomes visible to the user.
     */
    public void onSupportVisible() {
    }

    /**
     * A back press offered by SupportActivity; return true when handled here.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Shows toFragment in place of this one (in the same container); a back press or pop() comes back here.
     */
    public void start(SupportFragment toFragment) {
        getFragmentManager().beginTransaction()
                .add(getId(), toFragment, toFragment.getClass().getName())
                .hide(this)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    /**
     * Leaves this fragment, back to the one that started it.
     */
    public void pop() {
        getFragmentManager().popBackStack();
    }
}
