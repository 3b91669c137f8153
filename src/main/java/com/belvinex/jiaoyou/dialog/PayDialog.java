/*
 * Shows a product name and price in a bottom sheet with a list of payment methods taken from a
 * PayModel. On confirm, it passes the model and the chosen method to a PaySelectListener. The view
 * first shows payModel.price, then replaces it with the price of the first method flagged
 * defaultSelect. Tapping a method shows that method's price and moves the adapter's selection.
 * Confirm requires a selected position and uses it to index payModel.payConfigs, so the adapter's
 * positions must match that list's order.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayMethodModel;
import com.belvinex.jiaoyou.model.PayModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.PayMethodAdapter;

import app.ui.binding.ProductDialogBinding;

import util.ToastUtil;

public class PayDialog extends BottomSheetDialog {
    public ProductDialogBinding binding;
    public PayMethodAdapter payMethodAdapter;
    public PayModel payModel;
    public PaySelectListener listener;

    public PayDialog(@NonNull Context context, PayModel payModel) {
        super(context);
        binding = ProductDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // payModel has to be assigned before setupViews, because setupAdapter and initPayInfo both
        // read it.
        this.payModel = payModel;
        setupViews();
        setupListeners();
    }

    private void onPayMethodClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            PayMethodModel vPayMethodModel = (PayMethodModel) adapter.getItem(position);
            if (vPayMethodModel != null) {
                updatePrice(vPayMethodModel);
                payMethodAdapter.setSelectedPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClick(View view) {
        try {
            // -1 means no method has been selected yet; the dialog stays open and shows a tip.
            if (payMethodAdapter.getSelectedPosition() == -1) {
                ToastUtil.show(R.string.select_pay_method_tips);
                return;
            }
            // The dialog is dismissed before the listener is called, so any UI the listener opens
            // is not covered by this sheet.
            dismiss();
            if (listener != null) {
                listener.onPaySelected(payModel, payModel.payConfigs.get(payMethodAdapter.getSelectedPosition()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void updatePrice(PayMethodModel vPayMethodModel) {
        if (null == vPayMethodModel) {
            return;
        }
        // There is no grouping separator and two fixed decimals, so 9.5 becomes "9.50", 1234.5
        // becomes "1234.50" and 0.5 becomes "0.50".
        NumberFormat format = new DecimalFormat("##0.00");
        // 更新UI显示
        binding.price.setText(format.format(vPayMethodModel.price));
    }

    public final void setupViews() {
        // The adapter is bound before the price text is filled.
        setupAdapter();
        initPayInfo();
    }

    public final void setupAdapter() {
        payMethodAdapter = new PayMethodAdapter(payModel.payConfigs);
        binding.recyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener((adapter, view, position) -> onPayMethodClick(adapter, view, position));
    }

    public final void setupListeners() {
        binding.pay.setOnClickListener(view -> onConfirmClick(view));
    }

    public final void initPayInfo() {
        try {
            if (payModel != null) {
                NumberFormat format = new DecimalFormat("##0.00");
                // 更新UI显示
                binding.price.setText(format.format(payModel.price));
                binding.productName.setText(payModel.productName);
                for (PayMethodModel methodModel : payModel.payConfigs) {
                    // Only the first method flagged defaultSelect sets the shown price; the break
                    // ignores any later flagged ones.
                    if (methodModel.defaultSelect) {
                        updatePrice(methodModel);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setListener(PaySelectListener listener) {
        this.listener = listener;
    }

    public interface PaySelectListener {
        void onPaySelected(PayModel payModel, PayMethodModel method);
    }
}
