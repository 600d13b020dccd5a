/*
 * Holds the four buttons of a contact bar as public final view references, set once from
 * constructor arguments so that a subclass can fill them from the views it maps out of its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContactBarBaseBinding extends ViewDataBinding {

  @NonNull public final Button callButton;

  @NonNull public final MaterialButton contactButton;

  @NonNull public final MaterialButton scheduleButton;

  @NonNull public final MaterialButton whatsappButton;

  /**
   * Arguments are matched by position, and three of them share the MaterialButton type, so a
   * subclass must pass btnContact, btnSchedule and btnWhatsapp in exactly this order.
   */
  public ContactBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall,
      MaterialButton btnContact, MaterialButton btnSchedule, MaterialButton btnWhatsapp,
      LinearLayout linearContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = btnCall;
    this.contactButton = btnContact;
    this.scheduleButton = btnSchedule;
    this.whatsappButton = btnWhatsapp;
  }
}
