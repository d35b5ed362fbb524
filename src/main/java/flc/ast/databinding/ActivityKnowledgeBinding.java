/*
 * Holds typed references to the views of the knowledge layout, so the page reaches them directly
 * instead of through findViewById. Among them are two AppCompatImageView buttons, ivCopy and
 * ivShare, next to the answer text. The constructor stores each view as passed. It gives
 * ViewDataBinding the root and a local field count of 0, so the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final AppCompatImageView ivCopy;
    public final AppCompatImageView ivShare;
    public final MyTitleView titleView;
    public final TextView tvAnswer;

    public ActivityKnowledgeBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1, StkEvent5Container event5, AppCompatImageView ivCopy, AppCompatImageView ivShare, MyTitleView titleView, TextView tvAnswer) {
        super((Object) _bindingComponent, _root, 0);
        this.event1 = event1;
        this.event5 = event5;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.titleView = titleView;
        this.tvAnswer = tvAnswer;
    }
}
