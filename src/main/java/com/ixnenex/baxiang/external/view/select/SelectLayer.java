/*
 * A pop-up input panel laid over an existing view. Given that view, it wraps it in a new
 * FrameLayout and stacks itself on top, then slides in a form with a text field over a dimmed
 * mask. showSelectItem stores the listener and animates the panel in. The end button passes the
 * field's current text to the listener and then hides the panel. Hiding also dismisses the soft
 * keyboard, and the text is kept between showings until resetValue clears it.
 */
package com.ixnenex.baxiang.external.view.select;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenex.baxiang.R;

public class SelectLayer extends LinearLayout implements View.OnClickListener {
    Integer mOldSize = 0;
    private View convertView;
    private LinearLayout linearLayout_root_pop_selectitem;
    private LinearLayout popupWindowSelectItem;
    private EditText value;
    private View view;
    private View originView;
    private Context context;
    private SelectLayer.SelectListener mListener = null;

    public SelectLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SelectLayer(Context context, View view) {
        super(context);
        this.context = context;
        originView = view;
        init();
    }



    /**
     * Existing children are removed first. With a host view given, restartDraw runs last, so the
     * host must already have a ViewGroup parent.
     */
    private void init() {
        removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(context);
        convertView = mInflater.inflate(R.layout.popup_selectlayer, null, true);
        linearLayout_root_pop_selectitem = (LinearLayout) convertView.findViewById(R.id.linearLayout_root_pop_selectitem);
        popupWindowSelectItem = (LinearLayout) convertView.findViewById(R.id.popupWindow);
        TextView end = (TextView) convertView.findViewById(R.id.end);
        TextView clear = (TextView) convertView.findViewById(R.id.clear);
        value = (EditText) convertView.findViewById(R.id.value);
        view = convertView.findViewById(R.id.view);
        LinearLayout root = (LinearLayout) convertView.findViewById(R.id.linearlayout_rood_pop);
        // The listener makes the root clickable, so taps on it are consumed; onClick has no branch
        // for its id, so they do nothing.
        root.setOnClickListener(this);
        end.setOnClickListener(this);
        clear.setOnClickListener(this);
        view.setOnClickListener(this);
        addView(convertView, 0);
        if(null != originView) {
            restartDraw(originView);
        }
    }

    /**
     * INVISIBLE still counts as showing; only GONE means hidden.
     */
    public Boolean isShowing() {
        if(View.GONE != this.popupWindowSelectItem.getVisibility())
            return true;

        return false;
    }

    /**
     * Puts a FrameLayout where the host was, at the same index and with the same layout params,
     * then adds the host and this layer inside it. The layer is added last, so it covers the host.
     */
    private void restartDraw(View view) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final ViewParent parent = view.getParent();
        final FrameLayout frameLayout = new FrameLayout(context);
        final ViewGroup gparent = (ViewGroup) parent;
        final int index = gparent.indexOfChild(view);
        gparent.removeView(view);
        gparent.addView(frameLayout, index, lp);
        frameLayout.addView(view);
        frameLayout.addView(this);
        gparent.invalidate();
    }

    /**
     * Only stores the listener and leaves the field's text as it was, so call resetValue first to
     * get an empty form.
     */
    public void showSelectItem(SelectListener listener) {
        mListener = listener;
        this.setVisibility(View.VISIBLE);
        linearLayout_root_pop_selectitem.setBackgroundColor(Color.argb(85, 0, 0, 0));
        popupWindowSelectItem.setVisibility(View.VISIBLE);
        final Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.popup_show_up);
        popupWindowSelectItem.startAnimation(slideUp);
        view.setVisibility(View.VISIBLE);
        final Animation alpha = AnimationUtils.loadAnimation(context, R.anim.popup_show_alpha);
        view.startAnimation(alpha);
        Tool.setBackgroundColorAnimator(linearLayout_root_pop_selectitem, Tool.COLORA, Tool.COLORB);
    }

    public void hideSelectItem() {
        if(isShowing()) {
            // Dismisses the keyboard through the field's window token before the panel goes away.
            closeKeyboard(context, value);
            linearLayout_root_pop_selectitem.setBackgroundColor(Color.argb(0, 0, 0, 0));
            // GONE at once makes isShowing false immediately, while the mask and layer wait for
            // the fade's end callback.
            popupWindowSelectItem.setVisibility(View.GONE);
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.popup_hiden_below);
            popupWindowSelectItem.startAnimation(slideDown);
            final Animation alpha = AnimationUtils.loadAnimation(context, R.anim.popup_hiden_up);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }
                public void onAnimationRepeat(Animation animation) {
                }
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                    setVisibility(View.GONE);
                }
            });
            view.startAnimation(alpha);
            Tool.setBackgroundColorAnimator(linearLayout_root_pop_selectitem, Tool.COLORB, Tool.COLORA);
        }
    }

    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, the end button does nothing and the panel stays open. Otherwise
        // the text is read before hiding, so the listener gets exactly what was typed, possibly an
        // empty string.
        if (id == R.id.end) {
            if(null != mListener) {
                mListener.onCreate(value.getText().toString());
                hideSelectItem();
            }
        } else if (id == R.id.clear || id == R.id.view) {
            hideSelectItem();
        }
    }

    /**
     * Clears the field; nothing else resets it between showings.
     */
    public void resetValue() {
        this.value.setText("");
    }

    //select监听接口定义
    public interface SelectListener {
        void onCreate(String remark);
    }

}
