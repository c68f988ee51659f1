// Stand-in for Moxy's MvpAppCompatActivity: an AppCompatActivity that drives an MvpDelegate, so
// its presenters are bound in onCreate, see it attached from onStart to onStop, outlive
// configuration changes and are destroyed with it otherwise.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MvpAppCompatActivity extends AppCompatActivity {
    private MvpDelegate<? extends MvpAppCompatActivity> mMvpDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        if (!isChangingConfigurations()) getMvpDelegate().onDestroy();
    }

    public MvpDelegate<? extends MvpAppCompatActivity> getMvpDelegate() {
        if (mMvpDelegate == null) mMvpDelegate = new MvpDelegate<>(this);
        return mMvpDelegate;
    }
}
