package com.belvevik.flashlight.freetool.activity;

import android.widget.RadioGroup;


class PowerRadioListener implements RadioGroup.OnCheckedChangeListener {
    final PowerActivity activity;

    PowerRadioListener(PowerActivity pa) {
        activity = pa;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps selectedPower in step with the checked button, as CloseOptions.optionOf of its view id.
        activity.selectedPower = CloseOptions.optionOf(checkedId);
    }
}
