/*
 * Demonstrates SortUtil.sortObject on ten sample beans, sorting by the attribute names given on
 * the command line and printing the array before and after. The getter names match the attributes
 * listed in the usage text.
 */
package com.welleto.base.techinfra.util.test;

import com.welleto.base.techinfra.util.SortUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TestSort {

	String test1;

	String test2;

	int value;

	double d;

	public static void main(String[] arg) {

		System.out.println("Usage: java  com.welleto.base.techinfra.util.test.TestSort "
				+ "[attributes needed to be sort]");
		System.out.println(" Attributes has to be a combination of of "
				+ "D ( to refer d), Value, Test2 and Test1");

		TestSort[] t = new TestSort[10];
		int i;
		// The fixed seed makes the generated test1 and test2 strings the same on every run.
		Random r = new Random(100);

		for (i = 0; i < 10; i++) {
			// Value is always 1 and d splits into two groups of five, so sorting on those leaves
			// ties for the other attributes to break.
			if (i < 5) {
				t[i] = new TestSort("" + Math.abs(r.nextInt()), "" + Math.abs(r.nextInt()), 1, 3.0);
			}
			else {
				t[i] = new TestSort("" + Math.abs(r.nextInt()), "" + Math.abs(r.nextInt()), 1, 1.0);
			}
			System.out.println("" + t[i]);
		}

		List c = Arrays.asList(t);

		SortUtil.sortObject(c, arg);
		// The list holds ten elements, the same as t, so toArray fills and returns t itself.
		TestSort[] newt = (TestSort[]) c.toArray(t);
		System.out.println("After Sorting");

		for (i = 0; i < 10; i++) {
			System.out.println("" + newt[i]);
		}
	}

	public TestSort(String test1, String test2, int value, double d) {
		this.test1 = test1;
		this.test2 = test2;
		this.value = value;
		this.d = d;
	}

	public String getTest1() {
		return test1;
	}

	public String getTest2() {
		return test2;
	}

	public int getValue() {
		return value;
	}

	public double getD() {
		return d;
	}

	public String toString() {
		return "Test1: " + test1 + " Test2: " + test2 + " Value: " + value + " D: " + d;
	}
}
