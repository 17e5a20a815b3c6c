/*
 * Switches the date dialog between Hijri and Gregorian input when the conversion-type radio group
 * changes, by calling configurePickers on its owner and unchecking the other button.
 */
package app.dateconvert;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public RadioGroupListener(DateConvertDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CompoundButton button;
        // Uses the checked button's position in the group rather than its id: child 0 selects
        // Hijri input and any other child selects Gregorian.
        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        DateConvertDialog dateConvertDialog = owner;
        if (indexOfChild == 0) {
            dateConvertDialog.configurePickers(true);
            button = dateConvertDialog.secondTypeButton;
        } else {
            dateConvertDialog.configurePickers(false);
            button = dateConvertDialog.firstTypeButton;
        }
        // Clears the button of the mode not chosen, so only one of the two stays checked.
        button.setChecked(false);
    }

    public final DateConvertDialog owner;
}
