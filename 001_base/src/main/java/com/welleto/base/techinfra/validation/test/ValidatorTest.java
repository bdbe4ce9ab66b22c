/*
 * JUnit 3 tests for the shared Validator, which returns a string result code such as "noerror",
 * "mandatory", "format", "lessthan" or "greaterthan" for each field check. suite() wraps every
 * check method in an anonymous ValidatorTest whose runTest calls that method directly, so the
 * constructor name is only a label. JUnit calls setUp before each runTest, so property files and
 * startup state are loaded again before every check. Each method calls one Validator check with
 * set inputs and asserts the exact code expected, covering empty input, required and optional
 * fields, length and value bounds, decimals per currency, and locale-formatted numbers.
 */
package com.welleto.base.techinfra.validation.test;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;
import com.welleto.base.techinfra.startup.StartupController;
import com.welleto.base.techinfra.util.PropertyUtil;
import com.welleto.base.techinfra.validation.Validator;
import com.welleto.base.techinfra.validation.ValidatorConstant;

import java.util.Date;
import java.util.Locale;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ValidatorTest extends TestCase implements ValidatorConstant {
	public ValidatorTest(String name) {
		super(name);
	}

	/**
	 * Because runTest is overridden, the names given here ("testString", "testAmount" and so on)
	 * need not match a method, and none are looked up by reflection; to add a check, add another
	 * addTest block that calls the new method.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTest(new ValidatorTest("testString") {
			protected void runTest() {
				testValidateString();
			}
		});
		
		suite.addTest(new ValidatorTest("testSWIFTString") {
			protected void runTest() {
				testValidateSWIFTString();
			}
		});

		suite.addTest(new ValidatorTest("testAmount") {
			protected void runTest() {
				testValidateAmount();
			}
		});
		suite.addTest(new ValidatorTest("testNumber") {
			protected void runTest() {
				testValidateNumber();
			}
		});
		suite.addTest(new ValidatorTest("testCheckInteger") {
			protected void runTest() {
				testCheckInteger();
			}
		});
		suite.addTest(new ValidatorTest("testDate") {
			protected void runTest() {
				testValidateDate();
			}
		});
		suite.addTest(new ValidatorTest("testPhone") {
			protected void runTest() {
				testValidatePhone();
			}
		});
		suite.addTest(new ValidatorTest("testTextBox") {
			protected void runTest() {
				testValidateTextBox();
			}
		});
		suite.addTest(new ValidatorTest("testNumericString") {
			protected void runTest() {
				testValidateNumericString();
			}
		});
		suite.addTest(new ValidatorTest("testCompareDate") {
			protected void runTest() {
				testCompareDate();
			}
		});
		suite.addTest(new ValidatorTest("testEmail") {
			protected void runTest() {
				testEmail();
			}
		});

		return suite;
	}

	/**
	 * Runs before every test in the suite: builds startup state from the classpath resource
	 * /startup.properties, then starts the PropertyManager with a null argument, so the Validator
	 * calls below run against loaded configuration.
	 */
	public void setUp() {
		String filename = "/startup.properties";
		StartupController.init(PropertyUtil.getInstance(filename));
		PropertyManager.getInstance().startup(null);
	}

	/**
	 * Whitespace-only input counts as empty: it fails with "mandatory" when required and passes
	 * when optional. The bounds behave as trimmed lengths: " 1 2 " is 5 characters but passes with
	 * max 3 and fails with max 2, consistent with the 3-character "1 2".
	 */
	public void testValidateString() {
		// ============ mandatory check ===================/
		assertTrue("mandatory check 1", !Validator.checkString(null, true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 2", !Validator.checkString("", true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 3", !Validator.checkString("  ", true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 4", Validator.checkString("  ", true, 1, 20).equals("mandatory"));

		// ============ optional check ===================/
		assertTrue("optional check 1", Validator.checkString(null, false, 1, 20).equals("noerror"));
		assertTrue("optional check 2", Validator.checkString("", false, 1, 20).equals("noerror"));
		assertTrue("optional check 3", Validator.checkString("   ", false, 1, 20).equals("noerror"));

		// ========== valid mandatory string ====================
		assertTrue("valid string", Validator.checkString("hello world", true, 1, 20).equals("noerror"));
		// ========= valid mandatoty string, boundary 1 =
		assertTrue("valid string", Validator.checkString("1", true, 1, 1).equals("noerror"));
		// ========= valid mandatory string, boundary 2 =
		assertTrue("valid string", Validator.checkString("12", true, 1, 2).equals("noerror"));
		// ========= valid mandatory string, boundary 3 =
		assertTrue("valid sring", Validator.checkString(" 1 2 ", true, 1, 3).equals("noerror"));
		// ========= valid optional string =
		assertTrue("valid string", Validator.checkString("hello world", false, 1, 20).equals("noerror"));
		assertTrue("valid string", Validator.checkString("1", false, 1, 1).equals("noerror"));
		assertTrue("valid string", Validator.checkString("12", false, 1, 2).equals("noerror"));
		assertTrue("valid sring", Validator.checkString(" 1 2 ", false, 1, 3).equals("noerror"));
		// ========= invalid mandatory string ===========
		assertTrue("invalid string 1", !Validator.checkString("12", true, 1, 1).equals("noerror"));
		assertTrue("invalid string 2", !Validator.checkString(" 1 2 ", true, 1, 2).equals("noerror"));
		assertTrue("invalid string 3", Validator.checkString("123", true, 1, 2).equals("greaterthan"));
	}
	
	/**
	 * Repeats the checkString cases against checkSWIFT, expecting the same codes, then adds inputs
	 * with characters outside the allowed set.
	 */
	public void testValidateSWIFTString() {
		// ============ mandatory check ===================/
		assertTrue("mandatory check 1", !Validator.checkSWIFT(null, true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 2", !Validator.checkSWIFT("", true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 3", !Validator.checkSWIFT("  ", true, 1, 20).equals("noerror"));
		assertTrue("mandatory check 4", Validator.checkSWIFT("  ", true, 1, 20).equals("mandatory"));

		// ============ optional check ===================/
		assertTrue("optional check 1", Validator.checkSWIFT(null, false, 1, 20).equals("noerror"));
		assertTrue("optional check 2", Validator.checkSWIFT("", false, 1, 20).equals("noerror"));
		assertTrue("optional check 3", Validator.checkSWIFT("   ", false, 1, 20).equals("noerror"));

		// ========== valid mandatory string ====================
		assertTrue("valid string", Validator.checkSWIFT("hello world", true, 1, 20).equals("noerror"));
		// ========= valid mandatoty string, boundary 1 =
		assertTrue("valid string", Validator.checkSWIFT("1", true, 1, 1).equals("noerror"));
		// ========= valid mandatory string, boundary 2 =
		assertTrue("valid string", Validator.checkSWIFT("12", true, 1, 2).equals("noerror"));
		// ========= valid mandatory string, boundary 3 =
		assertTrue("valid sring", Validator.checkSWIFT(" 1 2 ", true, 1, 3).equals("noerror"));
		// ========= valid optional string =
		assertTrue("valid string", Validator.checkSWIFT("hello world", false, 1, 20).equals("noerror"));
		assertTrue("valid string", Validator.checkSWIFT("1", false, 1, 1).equals("noerror"));
		assertTrue("valid string", Validator.checkSWIFT("12", false, 1, 2).equals("noerror"));
		assertTrue("valid sring", Validator.checkSWIFT(" 1 2 ", false, 1, 3).equals("noerror"));
		// ========= invalid mandatory string ===========
		assertTrue("invalid string 1", !Validator.checkSWIFT("12", true, 1, 1).equals("noerror"));
		assertTrue("invalid string 2", !Validator.checkSWIFT(" 1 2 ", true, 1, 2).equals("noerror"));
		assertTrue("invalid string 3", Validator.checkSWIFT("123", true, 1, 2).equals("greaterthan"));

		// ========= invalid swift characters =========
		assertTrue("invalid String 4", !Validator.checkSwiftCode(new Character('\u0211').toString(), true).equals("noerror"));
		assertTrue("invalid String 5", !Validator.checkSwiftCode(new Character('"').toString(), true).equals("noerror")); 
		assertTrue("invalid String 6", !Validator.checkSWIFTTextBox(new Character('"').toString(), true, 0, 10, 0, 2).equals("noerror"));
		assertTrue("invalid STring 7", !Validator.checkSwiftCode(new Character('&').toString(), true).equals("noerror"));
		assertTrue("invalid swift character 1", !Validator.checkSWIFT("%@", true, 1, 10).equals("noerror"));
		assertTrue("invalid swift character 2", !Validator.checkSWIFT("!@#$%^&*(){}", true, 1, 200).equals("noerror"));
		assertTrue("testing validator", Validator.checkSWIFT("mystring", true, 1, 30).equals("noerror"));		
	}

	/**
	 * Amounts are parsed with the given Locale, and the currency code decides how many decimals
	 * are allowed.
	 */
	public void testValidateAmount() {
		// ============ mandatory check ===================/
		assertTrue("mandatory check 1", !Validator.checkAmount(null, true, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("mandatory check 2", !Validator.checkAmount("", true, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("mandatory check 3", !Validator.checkAmount("  ", true, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("mandatory check 4", Validator.checkAmount("  ", true, 1.0, 20.0, "SGD", Locale.US).equals("mandatory"));

		// ============ optional check ===================/
		assertTrue("optional check 1", Validator.checkAmount(null, false, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("optional check 2", Validator.checkAmount("", false, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("optional check 3", Validator.checkAmount("   ", false, 1.0, 20.0, "SGD", Locale.US).equals("noerror"));

		// ========== amount formats and ranges ====================
		assertTrue("valid amount1", Validator.checkAmount("123.1", true, 1.0, 2000.0, "SGD", Locale.US).equals("noerror"));
		assertTrue("invalid amount 1", Validator.checkAmount("abc   ", true, 1.0, 20.0, "SGD", Locale.US).equals("format"));
		// With Locale.US the comma is a grouping separator, so "123,000.12" is read as 123000.12,
		// within the 200000 maximum, and the expected result is "noerror".
		assertTrue("invalid amount 2", Validator.checkAmount("123,000.12", true, 1.0, 200000.0, "SGD", Locale.US).equals("noerror"));
		// JPY allows no decimal part at all: both "123.12" and ".9" give "decimalnotallowed",
		// while SGD accepts "123.1" and rejects three places ("123.123") with "decimalexceeded".
		assertTrue("invalid amount 3", Validator.checkAmount("123.12", true, 1.0, 200.0, "JPY", Locale.US).equals("decimalnotallowed"));
		assertTrue("invalid amount 4", Validator.checkAmount(".9", true, 1.0, 10.0, "JPY", Locale.US).equals("decimalnotallowed"));
		assertTrue("invalid amount 5", Validator.checkAmount("123.123", true, 1.0, 2000.0, "SGD", Locale.US).equals("decimalexceeded"));
		// ".1" has an allowed decimal count for SGD but parses to 0.1, below the 1.0 minimum, so
		// the range check gives "lessthan".
		assertTrue("invalid amount 6", Validator.checkAmount(".1", true, 1.0, 100.0, "SGD", Locale.US).equals("lessthan"));
		assertTrue("invalid amount 7", Validator.checkAmount("123.a1", true, 1.0, 200.0, "SGD", Locale.US).equals("format"));
		assertTrue("less than", Validator.checkAmount("123", true, 200.0, 2000.0, "SGD", Locale.US).equals("lessthan"));
		assertTrue("greater than", Validator.checkAmount("123", true, 1.0, 2.0, "SGD", Locale.US).equals("greaterthan"));
	}

	/**
	 * The four-argument checkNumber applies value bounds only; negative bounds work, as "-123"
	 * within -200..200 passes.
	 */
	public void testValidateNumber() {
		assertTrue("valid number", Validator.checkNumber("123", true, 1.0, 200.0).equals("noerror"));
		assertTrue("greater than", Validator.checkNumber("123", true, 1.0, 100.0).equals("greaterthan"));
		assertTrue("less than", Validator.checkNumber("12", true, 20.0, 200.0).equals("lessthan"));
		assertTrue("invalid", Validator.checkNumber("abc", true, 1.0, 200.0).equals("format"));
		assertTrue("invalid", Validator.checkNumber("", true, 1.0, 200.0).equals("mandatory"));
		assertTrue("noerror", Validator.checkNumber("-123", true, -200.0, 200.0).equals("noerror"));
		// The six-argument overload adds a decimal limit and a Locale: with 0 decimals "123.23"
		// gives "decimalexceeded", while "123,345" is read as 123345 under Locale.US and fits
		// below 200000.
		assertTrue("decimal exceeded", Validator.checkNumber("123.23", true, 0.0, 200.0, 0, Locale.US).equals("decimalexceeded"));
		assertTrue("no error", Validator.checkNumber("123,345", true, 0.0, 200000.0, 0, Locale.US).equals("noerror"));
	}
	
	/**
	 * Bounds are inclusive: "-1" passes with a minimum of -1, and "0" passes inside -1..200.
	 */
	public void testCheckInteger() {
		assertTrue("valid : valid number ", Validator.checkInteger("123", true, 1, 200).equals("noerror"));
		assertTrue("valid : valid number ", Validator.checkInteger("-1", true, -1, 200).equals("noerror"));
		assertTrue("valid : valid number ", Validator.checkInteger("0", true, -1, 200).equals("noerror"));
		assertTrue("valid : less than ", Validator.checkInteger("12", true, 20, 200).equals("lessthan"));
		assertTrue("invalid : ", Validator.checkInteger("abc", true, 1, 200).equals("format"));
		assertTrue("invalid : ", Validator.checkInteger("", true, 1, 200).equals("mandatory"));
	}

	/**
	 * Here the bounds are digit counts, not values: "123456" has 6 digits, over max 5, giving
	 * "greaterthan"; "1" has 1 digit, under min 2, giving "lessthan". A lone comma is "format".
	 */
	public void testValidateNumericString() {
		assertTrue("valid number", Validator.checkNumericString("123", true, 0, 5).equals("noerror"));
		assertTrue("greater than", Validator.checkNumericString("123456", true, 0, 5).equals("greaterthan"));
		assertTrue("less than", Validator.checkNumericString("1", true, 2, 5).equals("lessthan"));
		assertTrue("invalid", Validator.checkNumericString("abc", true, 0, 5).equals("format"));
		assertTrue("invalid", Validator.checkNumericString(",", true, 0, 5).equals("format"));
		assertTrue("invalid", Validator.checkNumericString("", true, 0, 5).equals("mandatory"));
	}

	/**
	 * Dates use a day, short month name and year pattern; "30 FEB 2001" must be reported as
	 * "format", so a day that does not exist in the month is rejected rather than rolled into
	 * March.
	 */
	public void testValidateDate() {
		assertTrue("valid date", Validator.checkDate("03 NOV 2001", true, Locale.US).equals("noerror"));
		assertTrue("invalid date", Validator.checkDate("30 FEB 2001", true, Locale.US).equals("format"));
	}

	/**
	 * The length limit is 20 characters: a 20-digit number passes and 21 digits give
	 * "greaterthan". Brackets, spaces, a dash and an "x" extension are accepted.
	 */
	public void testValidatePhone() {
		assertTrue("valid phone 1", Validator.checkPhoneNumber("1", true, Locale.US).equals("noerror"));
		assertTrue("invalid phone 1", Validator.checkPhoneNumber("", true, Locale.US).equals("mandatory"));
		assertTrue("valid empty phone 2", Validator.checkPhoneNumber(null, false, Locale.US).equals("noerror"));
		assertTrue("valid empty phone 3", Validator.checkPhoneNumber(" ", false, Locale.US).equals("noerror"));
		assertTrue("valid phone number 4", Validator.checkPhoneNumber("12345678901234567890", true, Locale.US).equals("noerror"));
		assertTrue("invalid phone number 2", Validator.checkPhoneNumber("123456789012345678901", true, Locale.US).equals("greaterthan"));
		assertTrue("valid phone number 5", Validator.checkPhoneNumber("(512) 221-1234 x234", true, Locale.US).equals("noerror"));
	}

	/**
	 * The last four arguments are paired bounds: the first pair gives the length codes
	 * ("lessthan"/"greaterthan"), the second the line-count codes
	 * ("heightlessthan"/"heightgreaterthan"). For example "1234\r\n123\r\n2" has three lines
	 * against a max of 1.
	 */
	public void testValidateTextBox() {
		assertTrue("invalid text box 1", Validator.checkTextBox("123\r\n123", true, 1, 6, 1, 2).equals("greaterthan"));
		assertTrue("valid text box 2", Validator.checkTextBox("", false, 1, 5, 1, 2).equals("noerror"));
		assertTrue("valid text box 3", Validator.checkTextBox("123\r\n123\r\n", true, 1, 6, 1, 2).equals("noerror"));
		assertTrue("valid text box 4", Validator.checkTextBox("1234\r\n123\r\n", true, 1, 7, 1, 2).equals("noerror"));
		assertTrue("invalid text box 1", Validator.checkTextBox("1234\r\n123\r\n2", true, 1, 8, 1, 1).equals(
				"heightgreaterthan"));
		// Logs the raw Java length of the CR/LF text, 11 for "1234\r\n123\r\n", next to the
		// validator's code, to show how line breaks count against the length bounds.
		String ss = Validator.checkTextBox("1234\r\n123\r\n", true, 1, 6, 1, 2);
		DefaultLogger.debug("", "length of string is " + new String("1234\r\n123\r\n").length());
		DefaultLogger.debug("from validate text box length  result is ", ss);
		assertTrue("invalid text box 2", Validator.checkTextBox("1234\r\n123\r\n1", true, 1, 6, 1, 3).equals(
				"greaterthan"));
		assertTrue("invalid text box 3", Validator.checkTextBox("1\r\n2\r\n", true, 3, 6, 1, 2).equals("lessthan"));
		assertTrue("invalid text box 4", Validator.checkTextBox("1\r\n", true, 1, 1, 2, 2).equals("heightlessthan"));
		// Characters outside the SWIFT set give "nonswift"; "@" fails even on an optional field,
		// so the character check still runs on non-empty optional input.
		assertTrue("invalid text box 5", Validator.checkTextBox("@#$#$", true, 1, 20, 1, 1).equals("nonswift"));
		assertTrue("invalid text box 6", Validator.checkTextBox("@", false, 1, 80, 1, 3).equals("nonswift"));
	}
	
	/**
	 * compareDate returns -1, 0 or 1 and has both a string-to-string and a string-to-Date form.
	 */
	public void testCompareDate(){
		// AssertionFailedError extends Error, not Exception, so a failed assertEquals still fails
		// the test; only exceptions raised by compareDate, such as parse failures, are caught and
		// printed here.
		try{
			assertEquals("valid : compare less than ", Validator.compareDate("11 Nov 2001", "12 Nov 2001"), -1);
			assertEquals("valid : compare equal ", Validator.compareDate("11 Nov 2001", "11 Nov 2001"), 0);
			assertEquals("valid : compare larger than ", Validator.compareDate("11 Nov 2001", "10 Nov 2001"), 1);
			assertEquals("valid : compare less than ", Validator.compareDate("11 Nov 2001", new Date()), -1);
			assertEquals("valid : compare equal ", Validator.compareDate(new Date().toString(), new Date()), 0);
			// A year-2999 date is used so that the "later than now" case holds whenever the test
			// is run.
			assertEquals("valid : compare larger than ", Validator.compareDate("22 Dec 2999", new Date()), 1);	
		}catch(Exception e){
			e.printStackTrace();	
		}		
	}
	public void testEmail(){
		try{
			assertTrue("valid : abc@com", Validator.checkEmail("abc@com",true).equals("format"));
			assertTrue("valid : abc.com.my", Validator.checkEmail("abc.com.my",true).equals("format"));
			assertTrue("invalid : abc.b", Validator.checkEmail("abc.b",true).equals("format"));	
			assertTrue("invalid : abc@c.com", Validator.checkEmail("abc@c.com",true).equals("noerror"));	
			System.out.println("email check result is " + Validator.checkEmail("abc.b",true));
		}catch(Exception e){
			e.printStackTrace();	
		}		
	}
}
