/*
 * Shows a menu of seven entries and opens a different activity for each one the user taps. Clicks
 * reach onViewClicked through the listeners set up by the binder, and the fragment tells the
 * entries apart by view id. Two entries are routed through MoveUtils.isGoLogin, and their
 * activities start only from its callback. getIsShow sends a server request whose answer can make
 * the impact-journal entry visible.
 */
package com.dormerio.fragment.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.experiment.ExperimentActivity;
import com.dormerio.app.experiment.ExperimentListActivity;
import com.dormerio.app.impact.ImpactJournalActivity;
import com.dormerio.app.litera.LiteraListActivity;
import com.dormerio.app.training.TrainingLectureActivity;
import com.dormerio.app.video.VideoHomeActivity;
import com.dormerio.bean.IsShowBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.MoveUtils;

public class FunctionFragment extends Fragment{
    /**
     * Set in onAttach and passed as the context for the StudyModel request in getIsShow.
     */
    private Context mContext;
    /**
     * Package-private so the binder in the same package can assign these fields. They are non-null
     * only between bind and unbind.
     */
    TextView tvLiterature,tvSocial,tvIfquery,tvTraining,tvProgress,tvVideo,tvExperiment;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_function,container,false);
        // Fills the seven fields and attaches the click listeners. It must come after inflate
        // because the binder searches this view for the ids.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView so that the view fields do not outlive the view.
        ButterKnife.unbind(this);
    }

    /**
     * Clicks are dispatched by view id. Only the social and progress entries are gated by
     * MoveUtils.isGoLogin, and their screens start only when onPass is called.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_literature:
                MoveUtils.go(getContext(), LiteraListActivity.class);
                break;
            case R.id.tv_social:
                // The social entry opens the video home on its message tab, which needs login.
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(getActivity(), VideoHomeActivity.class).putExtra("msg", true));
                    }
                });
                break;
            case R.id.tv_ifquery:
                // The impact-journal, training, video and experiment-list entries open directly,
                // with no login check.
                startActivity(new Intent(getActivity(), ImpactJournalActivity.class));
                break;
            case R.id.tv_training:
                startActivity(new Intent(getActivity(), TrainingLectureActivity.class));
                break;
            case R.id.tv_progress:
                // Like the social entry, the progress entry goes through the login gate, and
                // ExperimentActivity starts only when onPass runs.
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(getActivity(), ExperimentActivity.class));
                    }
                });
                break;
            case R.id.tv_video:
                startActivity(new Intent(getActivity(), VideoHomeActivity.class));
                break;
            case R.id.tv_experiment:
                startActivity(new Intent(getActivity(), ExperimentListActivity.class));
                break;
        }
    }
    /**
     * Makes tvIfquery visible only when the response parses, reports ok, and its list says to show
     * the entry. Nothing here ever hides the view, so in every other case it keeps whatever
     * visibility the layout gave it.
     */
    private void getIsShow() {
        StudyModel.getIsShow(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                // A malformed response or a null bean or list throws inside the try and is
                // swallowed, which leaves the entry's visibility unchanged.
                try {
                    IsShowBean bean = new Gson().fromJson(result, IsShowBean.class);
                    if (bean.isOk()) {
                        if (bean.getList().isShow()) {
                            tvIfquery.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

}
