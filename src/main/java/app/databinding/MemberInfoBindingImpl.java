/*
 * Concrete binding that maps the inflated tree into six slots. Slot 0 is the LinearLayout root,
 * and slots 1 to 5 hold the title view, the container and the three text views registered below.
 * The private constructor casts each slot into the superclass parameter it belongs to, clears the
 * root's tag, registers itself on the root and invalidates. No variables are bound, so
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.views.TitleView;

public class MemberInfoBindingImpl extends MemberInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title_view, 1);
        sViewsWithIds.put(R.id.rl_member_container, 2);
        sViewsWithIds.put(R.id.tv_text_member_server, 3);
        sViewsWithIds.put(R.id.tv_member_info, 4);
        sViewsWithIds.put(R.id.tv_deadline_text, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public MemberInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five IDs numbered 1 to 5. Adding an ID means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order. For example, slot 5 (tv_deadline_text) becomes
        // deadlineText and slot 3 (tv_text_member_server) becomes memberServerText.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (TitleView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
