/*
 * Asks anew on each subscription, moving the request to the main thread when subscribed elsewhere.
 * RxPermissions throws IllegalArgumentException when given no permissions; here nothing is
 * checked, so with none request() emits true, requestEach() just completes, and
 * requestEachCombined() emits a granted Permission whose name is empty.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxPermissions 2: asks for runtime permissions when subscribed and emits the
 * outcome on the main thread. Permissions already held are not asked for again; the others go
 * through a headless fragment of the activity.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once if every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                requestOnMainThread(permissions, new RxPermissionsFragment.ResultCallback() {
                    @Override
                    public void onResult(List<Permission> results) {
                        boolean all = true;
                        for (Permission permission : results) {
                            all &= permission.granted;
                        }
                        emitter.onNext(all);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Emits one Permission for each permission asked for, in the order given.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                requestOnMainThread(permissions, new RxPermissionsFragment.ResultCallback() {
                    @Override
                    public void onResult(List<Permission> results) {
                        for (Permission permission : results) {
                            emitter.onNext(permission);
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Emits one Permission for all the permissions asked for: granted if every one is, with the
     * rationale flag if any refused one has it.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                requestOnMainThread(permissions, new RxPermissionsFragment.ResultCallback() {
                    @Override
                    public void onResult(List<Permission> results) {
                        StringBuilder names = new StringBuilder();
                        boolean granted = true;
                        boolean rationale = false;
                        for (Permission permission : results) {
                            names.append(names.length() > 0 ? ", " : "").append(permission.name);
                            granted &= permission.granted;
                            rationale |= !permission.granted && permission.shouldShowRequestPermissionRationale;
                        }
                        emitter.onNext(new Permission(names.toString(), granted, rationale));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private void requestOnMainThread(final String[] permissions, final RxPermissionsFragment.ResultCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            requestNow(permissions, callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    requestNow(permissions, callback);
                }
            });
        }
    }

    private void requestNow(final String[] permissions, final RxPermissionsFragment.ResultCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Before Android 6.0 this check reflects only what the manifest declares, so an
            // undeclared permission ends up denied, whereas RxPermissions reports every permission
            // as granted on those versions.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(merge(permissions, new ArrayList<Permission>()));
            return;
        }
        getFragment().request(missing.toArray(new String[0]), new RxPermissionsFragment.ResultCallback() {
            @Override
            public void onResult(List<Permission> asked) {
                callback.onResult(merge(permissions, asked));
            }
        });
    }

    /**
     * One result per permission in the order given: the asked ones from their answers, the
     * others as already granted.
     */
    private static List<Permission> merge(String[] permissions, List<Permission> asked) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            Permission result = new Permission(name, true, false);
            for (Permission permission : asked) {
                if (permission.name.equals(name)) {
                    result = permission;
                    break;
                }
            }
            results.add(result);
        }
        return results;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
