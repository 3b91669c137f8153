/*
 * A settings row whose left title and icon, center text or icon, right text or icon and right-hand
 * arrow, check box or switch are set from XML attributes or setters. Construction runs in a fixed
 * order: readAttributes fills the public fields, initView inflates the layout and pushes those
 * fields onto the child views through the update methods, and bindListeners attaches click and
 * check handlers. Each update method reads one group of fields and applies size, margin, text and
 * visibility to one child, so a setter must write its field before calling the update. The
 * rightStyle field is shared state: it picks which right-hand control shows and how a click on the
 * row is handled.
 */
package com.belvinex.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import display.DisplayUtils;

/**
 * 可通过xml属性配置的设置条目视图，左侧为图标与标题，中间为文本或图标，
 * 右侧可显示箭头、多选框或开关。
 */
public class ItemView extends RelativeLayout {

    /**
     * Child views fetched by id in initView. updateRightStyle and bindListeners dereference
     * several of them without null checks, so initView must run before either.
     */
    public LinearLayout rootLay, centerLay, leftLay;
    public RelativeLayout contentLay;
    public View topLine, bottomLine;
    public RoundedImageView leftIcon, centerIcon, rightIcon;
    public ImageView rightEnterIcon;
    public AppCompatCheckBox rightCheck;
    public SwitchCompat rightSwitch;
    public TextView rightText, leftText, centerText, leftBottomText;
    public FrameLayout rightLay;

    /**
     * Receives onValueChanged from row clicks in styles 0 and 1, and from every checked-state
     * change of the check box or the switch.
     */
    public OnSettingItemClickListener clickListener;

    // 开关是否被选中
    public boolean rightChecked;

    // 中间文本
    public String centerTextValue;
    /**
     * Field initializers run after the RelativeLayout super constructor returns, so getContext()
     * is usable here. readAttributes passes each current value as its default, so these values
     * only survive when the XML omits the attribute.
     */
    public int centerTextMarginLeft = 0;
    /**
     * Sizes are kept as pixel ints, converted once here from sp or dp, and later applied with
     * COMPLEX_UNIT_PX so no second scaling happens.
     */
    public int centerTextSize = DisplayUtils.sp2px(getContext(), 14);
    public int centerTextColor = Color.parseColor("#5E5E5E");
    // 右侧文本
    public String rightTextValue;
    public int rightTextSize = DisplayUtils.sp2px(getContext(), 15);
    public int rightTextColor = Color.parseColor("#999999");
    public int rightTextMarginRight = DisplayUtils.dp2px(getContext(), 12);
    // 左边标题
    public String leftTextValue;
    public int leftTextSize = DisplayUtils.sp2px(getContext(), 15);
    public int leftTextColor = Color.parseColor("#5E5E5E");
    public int leftTextMaxLines = 1; // 左边的主标题的最大显示行数
    // 左边的次级标题(主标题下面)
    public String leftBottomTextValue;
    public int leftBottomTextSize = DisplayUtils.sp2px(getContext(), 12);
    public int leftBottomTextColor = Color.parseColor("#999999");
    public int leftBottomTextMaxLines = 1; // 左边的次级标题的最大显示行数
    // 整个左边视图的左间隔，最外层
    public int leftViewMarginLeft = DisplayUtils.dp2px(getContext(), 10);
    // 右箭头
    public Drawable rightEnterIconDrawable;
    /**
     * -1 is the "no tint" marker: updateRightEnterIcon only calls setColorFilter when the value
     * differs from -1.
     */
    public int rightEnterIconTint = -1;
    /**
     * Zero by default; updateRightEnterIcon only resizes the arrow when this is above 0, so
     * otherwise the size from the layout file stays.
     */
    public int rightEnterIconSize;
    /**
     * -1 keeps the right margin defined in the layout file; any other value replaces it.
     */
    public int rightEnterIconMarginRight = -1;
    // 左边ImageView Icon
    public Drawable leftIconDrawable;
    /**
     * Same -1 "no tint" marker as the arrow, checked in updateLeftIcon and setLeftIconColor.
     */
    public int leftIconTint = -1;
    public int leftIconSize = DisplayUtils.dp2px(getContext(), 28);
    public int leftIconMarginLeft = DisplayUtils.dp2px(getContext(), 20);
    /**
     * Applied only when above 0, so 0 leaves the RoundedImageView's own radius untouched.
     */
    public int leftIconCornerRadius = 0;
    // 中间ImageView Icon
    public Drawable centerIconDrawable;
    public int centerIconSize = DisplayUtils.dp2px(getContext(), 28);
    /**
     * -1 keeps the layout's left margin for the center icon.
     */
    public int centerIconMarginLeft = -1;
    public int centerIconCornerRadius = 0;
    // 上分割线
    public int topLineMarginLeft = 0;
    public int topLineMarginRight = 0;
    // 下分割线
    public int bottomLineMarginLeft = 0;
    public int bottomLineMarginRight = 0;

    /**
     * Line thickness in raw pixels, not converted from dp, so the default is exactly 1px on every
     * screen density.
     */
    public int topLineHeight = 1;
    public int bottomLineHeight = 1;
    // 分割线显示模式
    public int lineMode = 0;
    // 整个布局高度，最小高度大于0时只设置最小高度
    public int layoutMinHeight = 0;
    /**
     * Used only when layoutMinHeight is 0 or less; see updateLayoutHeight.
     */
    public int layoutHeight = DisplayUtils.dp2px(getContext(), 50);
    // 右侧样式
    public int rightStyle = 0;

    /**
     * When false, updateClickBackground clears the root background, removing whatever
     * pressed-state drawable the layout gave it.
     */
    public boolean clickEffect = true;
    // 中间标题的最大显示行数
    public int centerTextMaxLines = 1;
    // 右边标题的最大显示行数
    public int rightTextMaxLines = 1;

    /**
     * Both weights must be nonzero for updateWeights to apply them; a 0 in either keeps both
     * weights from the layout file.
     */
    public float leftViewWeight = 0.35f;
    public float centerLayoutWeight = 0.65f;
    /**
     * When false, bindListeners attaches no click listener to the root, but the check box and
     * switch listeners are still attached.
     */
    public boolean enableClick = true;
    public Drawable rightIconDrawable;
    /**
     * Right icon size and margin are always applied when a right icon drawable exists, unlike the
     * arrow's size, which needs a positive value.
     */
    public int rightIconSize = DisplayUtils.dp2px(getContext(), 28);
    public int rightIconMarginRight = DisplayUtils.dp2px(getContext(), 12);
    public int rightIconCornerRadius = 0;


    /**
     * Code-created instances pass a null AttributeSet, so readAttributes reads nothing and every
     * field keeps its initializer value.
     */
    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: readAttributes must fill the fields before initView applies them, and
     * initView must fetch the views before bindListeners attaches listeners to them.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 读取参数
        readAttributes(context, attrs);
        // 初始化视图
        initView(context);
        // 绑定监听器
        bindListeners();
    }

    /**
     * Each update method returns the view it worked on, so the reassignments below keep the same
     * objects; they only tie each field to the update that configures it.
     */
    public final void initView(Context context) {
        // inflate with this as root attaches the layout to this view and returns this, so
        // findViewById searches the whole inflated tree.
        View view = inflate(context, R.layout.sv_view, this);
        rootLay = view.findViewById(R.id.root_lay);
        contentLay = view.findViewById(R.id.content_lay);
        centerLay = view.findViewById(R.id.center_lay);
        topLine = view.findViewById(R.id.sv_top_line);
        bottomLine = view.findViewById(R.id.sv_bottom_line);
        leftIcon = view.findViewById(R.id.sv_left_icon);
        rightLay = view.findViewById(R.id.sv_right_lay);
        rightEnterIcon = view.findViewById(R.id.sv_right_enter_icon);
        rightCheck = view.findViewById(R.id.sv_right_check);
        rightSwitch = view.findViewById(R.id.sv_right_switch);
        rightText = view.findViewById(R.id.sv_right_text);
        leftText = view.findViewById(R.id.sv_left_text);
        centerText = view.findViewById(R.id.sv_center_text);
        centerIcon = view.findViewById(R.id.sv_center_icon);
        rightIcon = view.findViewById(R.id.sv_right_icon);
        leftBottomText = view.findViewById(R.id.sv_left_bottom_text);
        leftLay = view.findViewById(R.id.sv_left_lay);
        // Needs leftLay and centerLay, so it has to run after the lookups above.
        updateWeights();

        topLine = updateTopLine();
        bottomLine = updateBottomLine();
        leftIcon = updateLeftIcon();
        centerIcon = updateCenterIcon();
        rightIcon = updateRightIcon();
        rightEnterIcon = updateRightEnterIcon();
        rightText = updateRightText();
        leftText = updateLeftText();
        centerText = updateCenterText();
        leftLay = updateLeftLay();
        leftBottomText = updateLeftBottomText();

        // Runs after updateRightEnterIcon; both set the arrow's visibility, and for style 0 this
        // one hides the whole right container with INVISIBLE while the arrow stays GONE from the
        // earlier call.
        updateRightStyle();
        updateClickBackground();
        updateLayoutHeight();
        // Runs last so it sees the final center text and icon values; it hides the center column
        // when both are empty.
        updateCenterLayout();
    }

    // 左侧视图与中间布局的权重，任一为0时不修改
    public final void updateWeights() {
        // Weights share out the row's leftover width; with the defaults, leftLay and centerLay
        // split it 0.35 to 0.65. The casts assume both views sit directly in a LinearLayout.
        if (leftViewWeight != 0.0f && centerLayoutWeight != 0.0f) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftLay.getLayoutParams();
            layoutParams.weight = leftViewWeight;
            leftLay.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams centerLayoutParams = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
            centerLayoutParams.weight = centerLayoutWeight;
            centerLay.setLayoutParams(centerLayoutParams);
        }
    }

    public final void updateCenterLayout() {
        if (centerLay != null) {
            // A null or empty text with no icon removes the column with GONE; otherwise it shows
            // with a fixed 5dp right margin, reset on every call.
            if (TextUtils.isEmpty(centerTextValue) && centerIconDrawable == null) {
                centerLay.setVisibility(GONE);
            } else {
                centerLay.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
                layoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 5);
                centerLay.setLayoutParams(layoutParams);
            }
        }
    }

    public final void updateClickBackground() {
        if (!clickEffect) {
            rootLay.setBackground(null);
        }
    }

    public final void updateLayoutHeight() {
        if (contentLay != null) {
            // A positive minimum height wins: only setMinimumHeight is called, layoutHeight is
            // ignored and the layout file's height is kept, so the content can grow taller. With 0
            // or less, the height is forced to layoutHeight, 50dp by default.
            if (layoutMinHeight > 0) {
                contentLay.setMinimumHeight(layoutMinHeight);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLay.getLayoutParams();
                layoutParams.height = layoutHeight;
                contentLay.setLayoutParams(layoutParams);
            }
        }
    }

    public final ImageView updateRightEnterIcon() {
        // 箭头显示
        if (rightEnterIcon != null) {
            // Only style 1 shows the arrow; every other style hides it with GONE.
            if (rightStyle == 1) {
                rightEnterIcon.setVisibility(View.VISIBLE);
                // setColorFilter with a color int tints the drawable with SRC_ATOP, so the arrow's
                // shape keeps its alpha but takes this color.
                if (rightEnterIconTint != -1)
                    rightEnterIcon.setColorFilter(rightEnterIconTint);
                if (rightEnterIconDrawable != null) {
                    rightEnterIcon.setImageDrawable(rightEnterIconDrawable);
                }
                if (rightEnterIconSize > 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                    layoutParams.height = rightEnterIconSize;
                    layoutParams.width = rightEnterIconSize;
                    rightEnterIcon.setLayoutParams(layoutParams);
                }
                // A second getLayoutParams call returns the params already modified by the size
                // branch, so size and margin are both kept.
                if (rightEnterIconMarginRight != -1) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                    layoutParams.rightMargin = rightEnterIconMarginRight;
                    rightEnterIcon.setLayoutParams(layoutParams);
                }
            } else {
                rightEnterIcon.setVisibility(View.GONE);
            }
        }
        return rightEnterIcon;
    }

    public final LinearLayout updateLeftLay() {
        if (leftLay != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftLay.getLayoutParams();
            // Margin on the whole left column, separate from leftIconMarginLeft, which applies
            // inside it.
            layoutParams.leftMargin = leftViewMarginLeft;
            leftLay.setLayoutParams(layoutParams);
        }
        return leftLay;
    }

    public final TextView updateLeftBottomText() {
        if (leftBottomText != null) {
            // The size is already in pixels, so COMPLEX_UNIT_PX is required: at a density scale of
            // 3, 12sp is stored as 36px, and the plain setTextSize(36) would read it as 36sp and
            // draw it at 108px.
            leftBottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBottomTextSize);
            leftBottomText.setTextColor(leftBottomTextColor);
            leftBottomText.setMaxLines(leftBottomTextMaxLines);
            // 左边子标题显示
            if (!TextUtils.isEmpty(leftBottomTextValue)) {
                // A null or empty subtitle removes the view with GONE, so the title takes the
                // whole left column.
                leftBottomText.setVisibility(View.VISIBLE);
                leftBottomText.setText(leftBottomTextValue);
            } else {
                leftBottomText.setVisibility(View.GONE);
            }
        }
        return leftBottomText;
    }

    public final TextView updateCenterText() {
        if (centerText != null) {
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            centerText.setTextColor(centerTextColor);
            centerText.setMaxLines(centerTextMaxLines);
            // The center text sits in a LinearLayout, while the right text below uses
            // RelativeLayout params; each cast must match the parent in the layout file.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerText.getLayoutParams();
            layoutParams.leftMargin = centerTextMarginLeft;
            centerText.setLayoutParams(layoutParams);
            // 中间标题显示
            if (!TextUtils.isEmpty(centerTextValue)) {
                centerText.setVisibility(View.VISIBLE);
                centerText.setText(centerTextValue);
            } else {
                centerText.setVisibility(View.GONE);
            }
        }
        return centerText;
    }

    public final TextView updateLeftText() {
        // 左侧标题显示
        if (leftText != null) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftText.setTextColor(leftTextColor);
            leftText.setMaxLines(leftTextMaxLines);
            // Null or empty title hides the view; size, color and line limit are still applied
            // first so a later setLeftText shows it styled.
            if (!TextUtils.isEmpty(leftTextValue)) {
                leftText.setVisibility(View.VISIBLE);
                leftText.setText(leftTextValue);
            } else {
                leftText.setVisibility(View.GONE);
            }
        }
        return leftText;
    }

    public final TextView updateRightText() {
        // 右侧标题显示
        if (rightText != null) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightText.setTextColor(rightTextColor);
            rightText.setMaxLines(rightTextMaxLines);
            // The right text margin is reapplied on every call, so changing it directly on the
            // view lasts only until the next setRightText.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) rightText.getLayoutParams();
            layoutParams.rightMargin = rightTextMarginRight;
            rightText.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(rightTextValue)) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(rightTextValue);
            } else {
                rightText.setVisibility(View.GONE);
            }
        }
        return rightText;
    }

    public final View updateBottomLine() {
        if (bottomLine != null) {
            // 下分割线
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
            layoutParams.height = bottomLineHeight;
            layoutParams.leftMargin = bottomLineMarginLeft;
            layoutParams.rightMargin = bottomLineMarginRight;
            bottomLine.setLayoutParams(layoutParams);
            // lineMode 0 shows both lines, 1 only the top, 2 only the bottom; any other value
            // hides both.
            if (lineMode == 0 || lineMode == 2) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        }
        return bottomLine;
    }

    public final RoundedImageView updateLeftIcon() {
        // 左侧Icon显示
        if (leftIcon != null) {
            // Size, margin, corner radius and tint are applied only when a drawable exists;
            // without one the icon is removed with GONE and its settings wait for setLeftIcon.
            if (leftIconDrawable != null) {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageDrawable(leftIconDrawable);
                if (leftIconCornerRadius > 0) {
                    leftIcon.setCornerRadius(leftIconCornerRadius);
                }
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) leftIcon.getLayoutParams();
                layoutParams.height = leftIconSize;
                layoutParams.width = leftIconSize;
                layoutParams.leftMargin = leftIconMarginLeft;
                leftIcon.setLayoutParams(layoutParams);
                // Tint is applied after the drawable is set and only when not -1, so an earlier
                // tint from setLeftIconColor stays on the view when this is -1.
                if (leftIconTint != -1) {
                    leftIcon.setColorFilter(leftIconTint);
                }
            } else {
                leftIcon.setVisibility(GONE);
            }
        }
        return leftIcon;
    }

    public final RoundedImageView updateCenterIcon() {
        // 中间Icon显示
        if (centerIcon != null) {
            if (centerIconDrawable != null) {
                centerIcon.setVisibility(VISIBLE);
                if (centerIconCornerRadius > 0) {
                    centerIcon.setCornerRadius(centerIconCornerRadius);
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerIcon.getLayoutParams();
                layoutParams.height = centerIconSize;
                layoutParams.width = centerIconSize;
                // Unlike the left icon, the center icon's left margin is only overwritten when it
                // was configured, so -1 keeps the layout's value.
                if (centerIconMarginLeft != -1) {
                    layoutParams.leftMargin = centerIconMarginLeft;
                }
                centerIcon.setImageDrawable(centerIconDrawable);
                centerIcon.setLayoutParams(layoutParams);
            } else {
                centerIcon.setVisibility(GONE);
            }
        }
        return centerIcon;
    }

    public final RoundedImageView updateRightIcon() {
        if (rightIcon != null) {
            if (rightIconDrawable != null) {
                rightIcon.setVisibility(VISIBLE);
                rightIcon.setImageDrawable(rightIconDrawable);
                if (rightIconCornerRadius > 0) {
                    rightIcon.setCornerRadius(rightIconCornerRadius);
                }
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) rightIcon.getLayoutParams();
                layoutParams.height = rightIconSize;
                layoutParams.width = rightIconSize;
                // The right margin is always written, defaulting to 12dp from the field
                // initializer.
                layoutParams.rightMargin = rightIconMarginRight;
                rightIcon.setLayoutParams(layoutParams);
            } else {
                rightIcon.setVisibility(GONE);
            }
        }
        return rightIcon;
    }

    /**
     * Values other than 0 to 3 match no case and leave every right-hand view as the layout and
     * updateRightEnterIcon left it. Style 0 uses INVISIBLE, so the right container keeps its space
     * in the row, unlike GONE.
     */
    public final void updateRightStyle() {
        // 右侧样式显示，默认不显示
        switch (rightStyle) {
            case 0:
                rightLay.setVisibility(View.INVISIBLE);
                break;
            case 1:
                rightLay.setVisibility(View.VISIBLE);
                rightEnterIcon.setVisibility(View.VISIBLE);
                rightCheck.setVisibility(View.GONE);
                rightSwitch.setVisibility(View.GONE);
                break;
            case 2:
                rightLay.setVisibility(View.VISIBLE);
                rightEnterIcon.setVisibility(View.GONE);
                rightCheck.setVisibility(View.VISIBLE);
                rightSwitch.setVisibility(View.GONE);
                break;
            case 3:
                rightLay.setVisibility(View.VISIBLE);
                rightEnterIcon.setVisibility(View.GONE);
                rightCheck.setVisibility(View.GONE);
                rightSwitch.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final View updateTopLine() {
        if (topLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLine.getLayoutParams();
            layoutParams.height = topLineHeight;
            layoutParams.leftMargin = topLineMarginLeft;
            layoutParams.rightMargin = topLineMarginRight;
            topLine.setLayoutParams(layoutParams);
            // Same lineMode rule as the bottom line, mirrored: top shows for 0 and 1.
            if (lineMode == 0 || lineMode == 1) {
                topLine.setVisibility(View.VISIBLE);
            } else {
                topLine.setVisibility(View.GONE);
            }
        }
        return topLine;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each getter below receives the field's current value as its default, so attributes
        // missing from the XML, or a null AttributeSet, leave the initializer values in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        try {
            // getString returns null when the attribute is absent, which the update methods treat
            // as "hide this text".
            centerTextValue = typedArray.getString(R.styleable.ItemView_sv_centerText);
            // getDimension returns pixels as a float and the cast truncates: 12.7px becomes 12.
            centerTextMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextMarginLeft, centerTextMarginLeft);
            centerTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextSize, centerTextSize);
            centerTextColor = typedArray.getColor(R.styleable.ItemView_sv_centerTextColor, centerTextColor);
            rightTextValue = typedArray.getString(R.styleable.ItemView_sv_rightText);
            rightTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextSize, rightTextSize);
            rightTextColor = typedArray.getColor(R.styleable.ItemView_sv_rightTextColor, rightTextColor);
            rightTextMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextMarginRight, rightTextMarginRight);
            leftTextValue = typedArray.getString(R.styleable.ItemView_sv_leftText);
            leftTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftTextSize, leftTextSize);
            leftTextColor = typedArray.getColor(R.styleable.ItemView_sv_leftTextColor, leftTextColor);
            leftTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_leftTextMaxLines, leftTextMaxLines);
            leftBottomTextValue = typedArray.getString(R.styleable.ItemView_sv_leftBottomText);
            leftBottomTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftBottomTextSize, leftBottomTextSize);
            leftBottomTextColor = typedArray.getColor(R.styleable.ItemView_sv_leftBottomTextColor, leftBottomTextColor);
            leftBottomTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_leftBottomTextMaxLines, leftBottomTextMaxLines);
            leftViewMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftViewMarginLeft, leftViewMarginLeft);
            rightEnterIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconSize, rightEnterIconSize);
            rightEnterIconTint = typedArray.getColor(R.styleable.ItemView_sv_rightEnterIconTint, rightEnterIconTint);
            rightEnterIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconMarginRight, rightEnterIconMarginRight);
            leftIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconSize, leftIconSize);
            leftIconTint = typedArray.getColor(R.styleable.ItemView_sv_leftIconTint, leftIconTint);
            leftIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconMarginLeft, leftIconMarginLeft);
            centerIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconSize, centerIconSize);
            leftIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconCornerRadius, leftIconCornerRadius);
            centerIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconMarginLeft, centerIconMarginLeft);
            topLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginLeft, topLineMarginLeft);
            centerIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconCornerRadius, centerIconCornerRadius);
            rightIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconSize, rightIconSize);
            rightIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconMarginRight, rightIconMarginRight);
            rightIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconCornerRadius, rightIconCornerRadius);
            bottomLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginLeft, bottomLineMarginLeft);
            topLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginRight, topLineMarginRight);
            bottomLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginRight, bottomLineMarginRight);
            topLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineHeight, topLineHeight);
            bottomLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineHeight, bottomLineHeight);
            // Read with getInt, so the XML value is the number or enum value that updateTopLine
            // and updateBottomLine compare against 0, 1 and 2.
            lineMode = typedArray.getInt(R.styleable.ItemView_sv_line, lineMode);
            layoutMinHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutMinHeight, layoutMinHeight);
            layoutHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutHeight, layoutHeight);
            rightStyle = typedArray.getInt(R.styleable.ItemView_sv_rightStyle, rightStyle);
            clickEffect = typedArray.getBoolean(R.styleable.ItemView_sv_clickEffect, clickEffect);
            centerTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_centerTextMaxLines, centerTextMaxLines);
            rightTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_rightTextMaxLines, rightTextMaxLines);
            leftViewWeight = typedArray.getFloat(R.styleable.ItemView_sv_leftViewWeight, leftViewWeight);
            centerLayoutWeight = typedArray.getFloat(R.styleable.ItemView_sv_centerLayoutWeight, centerLayoutWeight);
            enableClick = typedArray.getBoolean(R.styleable.ItemView_sv_enableClick, enableClick);
            // Each drawable has its own try, so a failure loading one leaves it null without
            // skipping the others; a null drawable hides that icon, or keeps the layout's arrow
            // image.
            try {
                rightEnterIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightEnterIcon);
            } catch (Exception e) {
                rightEnterIconDrawable = null;
            }

            try {
                leftIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_leftIcon);
            } catch (Exception e) {
                leftIconDrawable = null;
            }

            try {
                centerIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_centerIcon);
            } catch (Exception e) {
                centerIconDrawable = null;
            }

            try {
                rightIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightIcon);
            } catch (Exception e) {
                rightIconDrawable = null;
            }
        } catch (Exception e) {
            // An exception here stops the remaining reads, leaving the later fields at their
            // defaults.
            e.printStackTrace();
        } finally {
            // recycle runs in finally so the TypedArray is returned even when a read fails.
            typedArray.recycle();
        }
    }

    public final void bindListeners() {
        if (enableClick) {
            // 根视图点击监听
            rootLay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Styles 0 and 1 report the stored rightChecked without changing it. Styles 2
                    // and 3 flip the control instead, and the flip fires the control's change
                    // listener, which makes the callback, so one click gives exactly one
                    // onValueChanged.
                    switch (rightStyle) {
                        case 0:
                        case 1:
                            if (clickListener != null)
                                clickListener.onValueChanged(rightChecked, ItemView.this);
                            break;
                        case 2:
                            rightCheck.setChecked(!rightCheck.isChecked());
                            // rightChecked is written after setChecked, so during the
                            // onValueChanged call triggered by setChecked it still holds the
                            // previous value; the callback's isCheck argument already holds the
                            // new one.
                            rightChecked = rightCheck.isChecked();
                            break;
                        case 3:
                            rightSwitch.setChecked(!rightSwitch.isChecked());
                            rightChecked = rightSwitch.isChecked();
                            break;
                    }
                }
            });
        }

        // 多选框被选中监听
        rightCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires when the user taps the check box itself, a path that does not update
                // rightChecked; only the row click and setRightSwitch write that field.
                if (clickListener != null) {
                    clickListener.onValueChanged(isChecked, ItemView.this);
                }
            }
        });
        // 开关被选中监听
        rightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (clickListener != null) {
                    clickListener.onValueChanged(isChecked, ItemView.this);
                }
            }
        });
    }


    // 添加接口来回调
    public interface OnSettingItemClickListener {
        /**
         * For styles 0 and 1 isCheck is the stored rightChecked; for the check box and switch it
         * is the new checked state. itemView is always this ItemView.
         */
        void onValueChanged(boolean isCheck, View itemView);
    }

    /**
     * The getters return the live child views; settings written straight onto them are overwritten
     * when the matching update method runs again, for example through setRightText.
     */
    public View getTopLine() {
        return topLine;
    }

    public View getBottomLine() {
        return bottomLine;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public RoundedImageView getCenterIcon() {
        return centerIcon;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getLeftBottomText() {
        return leftBottomText;
    }

    public TextView getCenterText() {
        return centerText;
    }

    public FrameLayout getRightLay() {
        return rightLay;
    }

    public ImageView getRightEnterIcon() {
        return rightEnterIcon;
    }

    public AppCompatCheckBox getRightCheck() {
        return rightCheck;
    }

    public SwitchCompat getRightSwitch() {
        return rightSwitch;
    }

    public TextView getRightText() {
        return rightText;
    }

    public RoundedImageView getRightIcon() {
        return rightIcon;
    }

    public LinearLayout getRootLay() {
        return rootLay;
    }

    /**
     * 具体的条目变化监听
     */
    public void setOnSettingItemClick(OnSettingItemClickListener listener) {
        // Replaces any previous listener; null stops all callbacks without detaching the internal
        // listeners.
        this.clickListener = listener;
    }

    /**
     * 设置中间文本
     */
    public void setCenterText(String text) {
        // Unlike updateCenterText, the else branch shows the text view whatever the value and does
        // not reapply size, color or margin; updateCenterLayout then decides whether the whole
        // center column is visible.
        this.centerTextValue = text;
        if (centerText == null) {
            // A null centerText means the view was never found, so the whole initView is run
            // again, which inflates the layout into this view once more.
            initView(getContext());
        } else {
            centerText.setVisibility(View.VISIBLE);
            centerText.setText(centerTextValue);
            updateCenterLayout();
        }
    }


    // 动态调整右侧开关
    public void setRightSwitch(boolean isCheck) {
        if (rightSwitch != null) {
            // rightChecked is written before setChecked, so a later row click in styles 0 or 1
            // reports this value. setChecked fires the switch listener, and so onValueChanged,
            // only when the state actually changes.
            rightChecked = isCheck;
            rightSwitch.setChecked(isCheck);
        }
    }

    /**
     * 设置右侧文本
     */
    public void setRightText(String text) {
        rightTextValue = text;
        // Rerunning updateRightText reapplies the right text's size, color, line limit and margin
        // from the fields; null or empty text hides the view.
        updateRightText();
    }

    /**
     * 设置左侧图标
     */
    public void setLeftIcon(Drawable drawable) {
        this.leftIconDrawable = drawable;
        // A null drawable hides the icon; a new one is shown with the stored size, margin, radius
        // and tint.
        updateLeftIcon();
    }

    /**
     * 设置左侧图标颜色
     */
    public void setLeftIconColor(int color) {
        // -1 is ignored. Otherwise the color is stored for later updateLeftIcon calls and applied
        // at once, even if the icon is currently GONE.
        if (color != -1) {
            leftIconTint = color;
            leftIcon.setColorFilter(color);
        }
    }


    public void setLeftText(String text) {
        // Null or empty text hides the title; updateLeftText also reapplies its size, color and
        // line limit.
        leftTextValue = text;
        updateLeftText();
    }

}
