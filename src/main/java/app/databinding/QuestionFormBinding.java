/*
 * Binds a question form: name, email and phone inputs, their error texts, two consent check boxes,
 * progress indicators and a send button. The public constructor scans the inflated tree into 21
 * slots, and the private one passes 20 of them to the base class and clears the root's tag. The
 * binding then registers on the root and schedules a rebind. No expressions are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class QuestionFormBinding extends ContactDialogBinding2  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each put assigns a slot from 1 to 20, and slot 0 is the root, so mapBindings needs 21
        // entries. A new view needs both a put here and a larger count.
        viewIds.put(R.id.close_cross, 1);
        viewIds.put(R.id.title_real_state, 2);
        viewIds.put(R.id.lyt_etxt_question_email, 3);
        viewIds.put(R.id.questionInfoInputEmail, 4);
        viewIds.put(R.id.emailInputError, 5);
        viewIds.put(R.id.lyt_etxt_question_name, 6);
        viewIds.put(R.id.questionInputName, 7);
        viewIds.put(R.id.nameInputError, 8);
        viewIds.put(R.id.lyt_etxt_question_phone, 9);
        viewIds.put(R.id.questionInputPhone, 10);
        viewIds.put(R.id.phoneInputError, 11);
        viewIds.put(R.id.inputErrorMsj, 12);
        viewIds.put(R.id.checkBoxTyC, 13);
        viewIds.put(R.id.TyCTextView, 14);
        viewIds.put(R.id.checkBoxInfo, 15);
        viewIds.put(R.id.infoTextView, 16);
        viewIds.put(R.id.progressbar, 17);
        viewIds.put(R.id.Btn_Send, 18);
        viewIds.put(R.id.customProgressBar, 19);
        viewIds.put(R.id.txt_question_terms_and_conditions_of_use, 20);
    }

    public long mDirtyFlags = -1L;

	public QuestionFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private QuestionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order: for example, the send button in slot 18
        // comes first and the close button in slot 1 comes fifth. Many neighbouring arguments are
        // TextViews, so a swapped slot would compile but bind the wrong view.
        super(bindingComponent, root, 0
                , (Button) bindings[18]
                , (TextView) bindings[14]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[13]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (ProgressBar) bindings[17]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks a rebind as pending. This one sets bit 1, and since
                // executeBindings clears every bit, the choice of bit has no other effect here.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
