package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands for androidx.fragment's {@code Fragment} with its members under short names:
 * A = onAttach(Context), z = onAttach(Activity), C = onCreateView, G = onGetLayoutInflater,
 * O = onViewCreated (parameters reversed), K = onStart, m = getContext, k = getActivity,
 * S = requireActivity, T = requireContext, r = getViewLifecycleOwner, X = startActivity, B = onCreate,
 * f = getArguments().
 * Field K_3 stands for Fragment's private mCalled: a subclass that sets it in z or K instead of
 * calling super gets the super call made for it.
 */
public class z_2 extends Fragment {
    public boolean K_3;

    public z_2() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        A(context);
    }

    /** onAttach(Context) */
    public void A(Context context) {
        K_3 = false;
        super.onAttach(context);
        if (K_3) {
            super.onAttach(getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        z(activity);
    }

    /** onAttach(Activity) */
    public void z(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return G(savedInstanceState);
    }

    /** onGetLayoutInflater */
    public LayoutInflater G(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        O(savedInstanceState, view);
    }

    /** onViewCreated */
    public void O(Bundle savedInstanceState, View view) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        K_3 = false;
        K();
        if (K_3) {
            super.onStart();
        }
    }

    /** onStart */
    public void K() {
        super.onStart();
    }

    @Override
    public Context getContext() {
        return m();
    }

    /** getContext */
    public Context m() {
        return super.getContext();
    }

    /** getActivity */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** requireActivity */
    public final FragmentActivity S() {
        return requireActivity();
    }

    /** requireContext */
    public final Context T() {
        return requireContext();
    }

    /** getViewLifecycleOwner */
    public final k0_2 r() {
        // Each call makes a new wrapper, so two calls give unequal owners, whereas
        // getViewLifecycleOwner returns the same instance while the view exists.
        return new k0_2(getViewLifecycleOwner());
    }

    /** startActivity */
    public final void X(Intent intent) {
        startActivity(intent);
    }

    /** getString */
    public final String q(int resId) {
        return getString(resId);
    }

    /** The arguments (Fragment's mArguments), read from getArguments() before B runs. */
    public Bundle f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // f stays null until onCreate, and later setArguments calls do not reach it, whereas
        // Fragment's mArguments changes on each setArguments.
        f = getArguments();
        B(savedInstanceState);
    }

    /** onCreate */
    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
