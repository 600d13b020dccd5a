/*
 * Abstract binding for a questions dialog layout that keeps its four question buttons as fields
 * and offers an inflate helper returning the binding the library builds for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class QuestionButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;


    @NonNull
    public final Button btnQuestionCero;

    @NonNull
    public final Button btnQuestionOne;

    @NonNull
    public final Button btnQuestionThree;

    @NonNull
    public final Button btnQuestionTwo;



    /**
     * The buttons are positional parameters of one type, so their order matters: cero, one, three,
     * then two.
     */
    public QuestionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnQuestionCero, Button btnQuestionOne, Button btnQuestionThree, Button btnQuestionTwo, ConstraintLayout constraintLayout4, View linea5, TableLayout tableLayout, TextView title, TextView titleSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuestionCero = btnQuestionCero;
        this.btnQuestionOne = btnQuestionOne;
        this.btnQuestionThree = btnQuestionThree;
        this.btnQuestionTwo = btnQuestionTwo;

    }

    @NonNull
    public static QuestionButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Delegates inflation to the data binding library with no binding component; the result is
        // inferred as this type, so the layout must map to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questions_list_dialog, parent, attachToParent, null);
    }
}
