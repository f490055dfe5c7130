/*
 * Shows one block of text, the resume string passed to newInstance, in a single TextView.
 * newInstance stores the string under "key1" in the arguments, and initData reads it back and sets
 * it. No presenter is created, since newP returns null.
 */
package cn.zenmerio.wbcloud.modules.expert;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.wbcloud.R;

public class ExpertSimplyFragment extends XLazyFragment {

    @BindView(R.id.tv_simply)
    TextView tv_simply;

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public static ExpertSimplyFragment newInstance(String resume) {
        ExpertSimplyFragment fragment = new ExpertSimplyFragment();
        Bundle args = new Bundle();
        args.putString("key1", resume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_simply;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the TextView keeps its layout text; getString returns null when the
        // key is missing.
        if(getArguments() != null){
            String simply = getArguments().getString("key1");
            tv_simply.setText(simply);
        }
    }
}
