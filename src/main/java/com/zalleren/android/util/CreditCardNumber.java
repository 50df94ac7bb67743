package com.zalleren.android.util;

import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utility functions for handling dates with Credit Card numbers.
 */
public class CreditCardNumber {

	private static final ILogger logger = LoggerFactory.getLogger("CreditCardNumber");

	public static SimpleDateFormat getDateFormatForLength(int len) {
		if (len == 4) {
			return new SimpleDateFormat("MMyy");
		} else if (len == 6) {
			return new SimpleDateFormat("MMyyyy");
		}
		return null;
	}

	public static Date getDateForString(String dateString) {
		String digitsOnly = StringUtil.getDigitsOnlyString(dateString);
		// Only 4 or 6 digits get a format; any other length returns null.
		SimpleDateFormat validDate = getDateFormatForLength(digitsOnly.length());
		if (validDate != null) {

			try {
				// Strict parsing rejects out-of-range fields such as month 13 instead of rolling
				// them over.
				validDate.setLenient(false);

				// Two-digit years are read as falling within the hundred years
				// that start at the beginning of the current year.
				Calendar startTime = Calendar.getInstance();
				int year = startTime.get(Calendar.YEAR);
				// Clearing moves the window start to January 1 at midnight rather than the current
				// instant.
				startTime.clear();
				startTime.set(Calendar.YEAR, year);
				validDate.set2DigitYearStart(startTime.getTime());

				return validDate.parse(digitsOnly);
			} catch (ParseException e) {
				// An unparsable date yields null
			}
		}
		return null;
	}
}
