/*
 * Sign-in result dialog built on TransparentDialog. The constructor inflates dialog_sign_in, keeps
 * its integral text and close image, and sets the view as content. Callers then set the text and a
 * close listener.
 */
package com.zenmefen.witpark.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmefen.witpark.R;

public class SignInDialog extends TransparentDialog {

    private TextView integralView;

    private ImageView closeView;

    public SignInDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sign_in, null);

        integralView = view.findViewById(R.id.tv_add_integral);
        closeView = view.findViewById(R.id.iv_close);

        setContentView(view);
    }

    public void setCloseListener(View.OnClickListener l){
        // Nothing here dismisses the dialog, so the listener given has to do it.
        closeView.setOnClickListener(l);
    }

    /**
     * Shows the string exactly as passed.
     */
    public void setIntegral(String integral){
        integralView.setText(integral);
    }

}
