/*
 * Shows a row of maxQuantity image slots arranged by a Flow helper, where slots below the chosen
 * count show the selected image and the rest the default one. initView inflates the layout, reads
 * the XML attributes, and creates one image per slot tagged with its zero-based index. It then
 * registers the slots' generated ids with the Flow and applies the starting count.
 * setSelectQuantity repaints the image-view children from those tags, and onClick turns a tapped
 * slot into a count of its index plus one.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.R;

import java.util.ArrayList;

import listener.QuantitySelectionListener;

public class QuantitySelectionView extends ConstraintLayout implements View.OnClickListener {
    public Flow flowView;
    public ConstraintLayout container;
    public int defaultImgRes;
    public int selectedImgRes;
    public int maxQuantity;

    public void setListening(QuantitySelectionListener listening) {
    }

    public QuantitySelectionView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public QuantitySelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_quantity_selection, this);
        flowView = findViewById(R.id.flow_view);
        container = findViewById(R.id.ctl_container);
        // Without XML attributes, as with the code-only constructor, no slots are created and
        // maxQuantity stays 0, so setSelectQuantity then accepts only counts of 0 or less.
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QuantitySelectionView);
        // maxQuantity defaults to 5 and the gap to 20dp.
        maxQuantity = array.getInteger(R.styleable.QuantitySelectionView_totalNum, 5);
        defaultImgRes = array.getResourceId(R.styleable.QuantitySelectionView_defaultImg, -1);
        selectedImgRes = array.getResourceId(R.styleable.QuantitySelectionView_selImg, -1);
        int selectedQuantity = array.getInteger(R.styleable.QuantitySelectionView_selNum, 0);
        float childGap = array.getDimension(R.styleable.QuantitySelectionView_childGap, SizeUtils.dp2px(20));
        array.recycle();
        // -1 is the fallback passed to getResourceId for an absent attribute, so leaving out
        // either image aborts inflation.
        if (defaultImgRes == -1 || selectedImgRes == -1)
            throw new IllegalArgumentException("defaultImg or selImg cannot be null");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<Integer> referencedIds = new ArrayList<>();
        for (int i = 0; i < maxQuantity; i++) {
            AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(defaultImgRes);
            // The Flow references views by id, so each slot needs a generated id; the tag keeps
            // the zero-based position that selection compares against.
            int viewId = View.generateViewId();
            imageView.setId(viewId);
            imageView.setTag(i);
            referencedIds.add(viewId);
            container.addView(imageView);
        }
        int[] ids = new int[referencedIds.size()];
        for (int i = 0; i < referencedIds.size(); i++) {
            ids[i] = referencedIds.get(i);
        }
        flowView.setReferencedIds(ids);
        flowView.setHorizontalGap((int) childGap);
        //初始化数量
        setSelectQuantity(selectedQuantity);
    }

    @Override
    public final void onClick(View v) {
        // A tap on the slot tagged 2 selects 3 images.
        int tag = (int) v.getTag();
        setSelectQuantity(tag + 1);
    }

    public void setSelectQuantity(int selectedQuantity) {
        // Only the upper bound is checked; a count of 0 or below leaves every slot on the default
        // image.
        if (selectedQuantity > maxQuantity)
            throw new IllegalArgumentException("选择数量不能大于总数");
        // The first pass resets everything to the default image, so lowering the count clears
        // slots that were selected before.
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                ((AppCompatImageView) childAt).setImageResource(defaultImgRes);
            }
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                int tag = (int) childAt.getTag();
                // With selectedQuantity 3, the slots tagged 0, 1 and 2 switch to the selected
                // image.
                if (tag< selectedQuantity){
                    ((AppCompatImageView) childAt).setImageResource(selectedImgRes);
                }
            }
        }
    }
}
