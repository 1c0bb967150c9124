/*
 * Asks the system as soon as request is called, whereas the library asks only once the returned
 * Observable is subscribed.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Small working replacement for RxPermissions 2 (not served here), on RxJava 2: asks the system
 * through a headless fragment and emits once, when the system answers: true only when every
 * permission asked for is granted.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= isGranted(permission);
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment.request(permissions);
    }

    public static class RequestFragment extends Fragment {
        private PublishSubject<Boolean> pending;

        Observable<Boolean> request(String[] permissions) {
            // A second request before the answer replaces this subject, so the first subscriber
            // never gets a value, unlike the library's per-permission subjects.
            pending = PublishSubject.create();
            requestPermissions(permissions, 42);
            return pending;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                pending.onNext(granted);
                pending.onComplete();
                pending = null;
            }
        }
    }
}
