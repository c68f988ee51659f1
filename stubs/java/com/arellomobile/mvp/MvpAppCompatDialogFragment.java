// Stand-in for Moxy's MvpAppCompatDialogFragment: an AppCompatDialogFragment that drives an MvpDelegate, so its
// presenters are bound in onCreate, see its view attached from onStart to onStop or onDestroyView,
// outlive configuration changes and are destroyed with it otherwise.
package com.arellomobile.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public class MvpAppCompatDialogFragment extends AppCompatDialogFragment {
    private MvpDelegate<? extends MvpAppCompatDialogFragment> mMvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        Activity activity = getActivity();
        if (activity == null || !activity.isChangingConfigurations()) getMvpDelegate().onDestroy();
    }

    public MvpDelegate<? extends MvpAppCompatDialogFragment> getMvpDelegate() {
        if (mMvpDelegate == null) mMvpDelegate = new MvpDelegate<>(this);
        return mMvpDelegate;
    }

    /** The screens call requireView(), which the support library 28 Fragment lacks. */
    public final android.view.View requireView() {
        android.view.View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }
}
