/*
 * A pop-up action panel laid over an existing view. Given that view, it wraps it in a new
 * FrameLayout and stacks itself on top, then slides a menu in over a dimmed mask. showSelectItem
 * records a listener and a Luping record and animates the panel in. Tapping one of the three
 * action labels hides the panel and hands the label's text plus that record to the listener.
 * Tapping the mask or the clear entry only hides it, and the layer itself turns GONE only when the
 * mask's fade-out ends.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenex.baxiang.R;
import com.ixnenex.baxiang.external.sql.Luping;

public class EditLayer extends LinearLayout implements View.OnClickListener {
    Integer mOldSize = 0;
    private View convertView;
    private LinearLayout linearLayout_root_pop_selectitem;
    private LinearLayout popupWindowSelectItem;
    private View view;
    private View originView;
    private Context context;
    private EditLayer.SelectListener mListener = null;
    private Luping info;


    public EditLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditLayer(Context context, View view) {
        super(context);
        this.context = context;
        originView = view;
        init();
    }



    /**
     * The inflated content replaces any existing children. When a host view was given, the layer
     * then installs itself over it, so that constructor needs the host already attached to a
     * ViewGroup parent.
     */
    private void init() {
        removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(context);
        convertView = mInflater.inflate(R.layout.popup_edit, null, true);
        linearLayout_root_pop_selectitem = (LinearLayout) convertView.findViewById(R.id.linearLayout_root_pop_selectitem);
        popupWindowSelectItem = (LinearLayout) convertView.findViewById(R.id.popupWindow);
        TextView clear = (TextView) convertView.findViewById(R.id.clear);
        view = convertView.findViewById(R.id.view);
        view.setOnClickListener(this);
        LinearLayout root = (LinearLayout) convertView.findViewById(R.id.linearlayout_rood_pop);
        // A listener makes the root clickable, so taps on it are consumed; onClick has no branch
        // for its id, so those taps do nothing.
        root.setOnClickListener(this);
        clear.setOnClickListener(this);

        TextView download = (TextView) convertView.findViewById(R.id.download);
        download.setOnClickListener(this);

        TextView ren = (TextView) convertView.findViewById(R.id.ren);
        ren.setOnClickListener(this);

        TextView del = (TextView) convertView.findViewById(R.id.del);
        del.setOnClickListener(this);

        addView(convertView, 0);
        if(null != originView) {
            restartDraw(originView);
        }
    }

    /**
     * Returns true for both VISIBLE and INVISIBLE; only GONE, which hideSelectItem sets, counts as
     * hidden.
     */
    public Boolean isShowing() {
        if(View.GONE != this.popupWindowSelectItem.getVisibility())
            return true;

        return false;
    }

    /**
     * Replaces the host with a FrameLayout at the same child index, using the host's layout
     * params, then puts the host and this layer inside it. The layer is added last, so it draws
     * above the host. Example: a host at index 2 of a LinearLayout leaves the frame at index 2 and
     * the sibling order unchanged.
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
     * Stores the record so the later click callback can pass it back; calling again replaces both
     * the listener and the record.
     */
    public void showSelectItem(SelectListener listener, Luping info) {
        this.info = info;
        mListener = listener;
        this.setVisibility(View.VISIBLE);
        linearLayout_root_pop_selectitem.setBackgroundColor(Color.argb(85, 0, 0, 0));
        popupWindowSelectItem.setVisibility(View.VISIBLE);
        final Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.popup_show_up);
        popupWindowSelectItem.startAnimation(slideUp);
        view.setVisibility(View.VISIBLE);
        final Animation alpha = AnimationUtils.loadAnimation(context, R.anim.popup_show_alpha);
        view.startAnimation(alpha);
        // Animates the mask background from fully transparent to black at alpha 0x55, the same
        // value as the argb(85, 0, 0, 0) set just above.
        Tool.setBackgroundColorAnimator(linearLayout_root_pop_selectitem, Tool.COLORA, Tool.COLORB);
    }

    public void hideSelectItem() {
        // Does nothing when the panel is already GONE, so repeated calls do not restart the
        // animations.
        if(isShowing()) {
            linearLayout_root_pop_selectitem.setBackgroundColor(Color.argb(0, 0, 0, 0));
            // The panel goes GONE at once, so isShowing turns false right away. The mask and the
            // layer stay visible until the fade's end callback hides them.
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
        if (id == R.id.clear || id == R.id.view) {
            hideSelectItem();
        } else if (id == R.id.download || id == R.id.ren || id == R.id.del) {
            // With no listener set, action taps are ignored and the panel stays open.
            if(null != mListener) {
                // Hides before calling back. The listener gets the tapped label's visible text, so
                // it must tell the three actions apart by that text, not by view id.
                hideSelectItem();
                TextView textView = (TextView) view;
                mListener.onCreate(textView.getText().toString(), info);
            }
        }
    }

    public interface SelectListener {
        void onCreate(String name, Luping info);
    }

}
