/*
 * Adapts a ViewBinding into a RecyclerView holder whose item view is the binding's root, so row
 * code reaches its views through viewBind.
 */
package xyl.yoa.app.zjpbase.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of BaseRecyclerAdapter: keeps the row's binding.
 */
public class BaseRecyclerViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB viewBind;

    public BaseRecyclerViewHolder(VB viewBind) {
        // The root must be handed to super first, and a null binding throws here.
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }

    public VB getViewBind() {
        return viewBind;
    }
}
