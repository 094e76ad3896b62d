/*
 * Shows one page of a guide, chosen by a page index mTag. onCreateView inflates the layout, binds
 * views through the generated binder and picks the guide image for that index. onSaveInstanceState
 * writes mTag under the key "mTag", and onCreateView reads it back when the fragment is recreated.
 * Both text buttons finish the host activity, and onDestroyView releases the bound views.
 */
package com.dormerio.fragment.prepare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GuideFragment extends Fragment {

    ImageView ivGuide;
    TextView tvClose;
    TextView tvExperience;
    /**
     * Page index: 0 to 3 select guide1 to guide4. It stays 0 when the no-argument constructor is
     * used.
     */
    private int mTag = 0;

    public GuideFragment() {

    }

    public GuideFragment(int mTag) {
        this.mTag = mTag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.bind(this, view);
        // The system recreates the fragment through the no-argument constructor, which leaves mTag
        // at 0. The saved value restores the page, so a fragment built with 2 still shows guide3
        // after recreation.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getInt("mTag", mTag);
        }

        // An index outside 0 to 3 leaves the layout's own image and tvExperience visibility as
        // inflated.
        switch (mTag) {
            case 0:
                tvExperience.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.mipmap.guide1);
                break;

            case 1:
                tvExperience.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.mipmap.guide2);
                break;

            case 2:
                tvExperience.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.mipmap.guide3);
                break;

            case 3:
                tvExperience.setVisibility(View.VISIBLE);
                ivGuide.setImageResource(R.mipmap.guide4);
                break;
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mTag", mTag);
    }

    /**
     * Both handled ids finish the hosting activity instead of navigating anywhere from the
     * fragment.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                getActivity().finish();
                break;

            case R.id.tv_experience:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
