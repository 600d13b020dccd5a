/*
 * Binds the questions dialog layout: mapBindings fills ten slots, with the root ConstraintLayout
 * at 0 and nine views at 1 to 9, and the private constructor casts them into the parent's order.
 * No variables are bound, so the rebind methods only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class QuestionsBinding extends QuestionButtonsBinding {

    /**
     * Slot numbers run in reverse of the button names: btn_question_three is 5 and
     * btn_question_cero is 8.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.constraintLayout4, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.title_second, 3);
        VIEWS_WITH_IDS.put(R.id.tableLayout, 4);
        VIEWS_WITH_IDS.put(R.id.btn_question_three, 5);
        VIEWS_WITH_IDS.put(R.id.btn_question_two, 6);
        VIEWS_WITH_IDS.put(R.id.btn_question_one, 7);
        VIEWS_WITH_IDS.put(R.id.btn_question_cero, 8);
        VIEWS_WITH_IDS.put(R.id.linea5, 9);
    }

    public long dirtyFlags = -1L;

    public QuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private QuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                    Object[] bindings) {
        // Slots are taken in the parent's order: cero from slot 8, one from 7, three from 5 and
        // two from 6, followed by the remaining views.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[9]
                , (TableLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has run after the last invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
