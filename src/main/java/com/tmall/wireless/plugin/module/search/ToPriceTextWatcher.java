/*
 * Watches the upper price edit. After each change it clears a lone "0", saves the price into the
 * adapter, and sends event code 4 with false when the parsed value differs from the adapter's
 * initial upper price. It then redraws the price range row.
 */
package com.tmall.wireless.plugin.module.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

class ToPriceTextWatcher implements TextWatcher
{
	final TMSearchFilterListAdapter adapter;
	final EditText priceEdit;

	ToPriceTextWatcher(TMSearchFilterListAdapter filterListAdapter, EditText edit)
	{
		this.adapter = filterListAdapter;
		this.priceEdit = edit;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		if("0".equalsIgnoreCase(priceEdit.getText().toString()))
		{
			// Setting empty text re-enters this watcher with "", so the nested call also saves and
			// may fire code 4 before this call continues.
			priceEdit.setText("");
		}
		
		this.adapter.savePrice();
		
		double to = this.adapter.formatStringToDouble(priceEdit.getText().toString());
		// Example: if initToPrice is 500.0 and formatStringToDouble turns "300" into 300.0, the
		// values differ and code 4 is sent with false.
		if(this.adapter.initToPrice != to)
		{
			this.adapter.trigger.onTrigger(4, false);
		}
		
		// priceView must be a LinearLayout, or this cast throws.
		this.adapter.resetPriceLine((LinearLayout)this.adapter.priceView, this.adapter.priceRanges);
	}

	
	@Override
	public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
	{
		
	}

	
	@Override
	public void onTextChanged(CharSequence charsequence, int start, int count, int after)
	{
		
	}
}
