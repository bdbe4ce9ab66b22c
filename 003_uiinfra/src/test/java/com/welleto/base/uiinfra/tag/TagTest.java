/*
 * Runs each JSP tag through its start and end calls on a mock page and compares the text it writes
 * in a US and a German locale. It also checks the page count of PageIndex and the zero-decimal
 * print of a negative amount. A last test checks that the packaged TLD lists the nine tags, with a
 * setter for each declared attribute. The print helper builds a fresh request, response and page
 * for every call, so no tag sees another tag's output.
 */
package com.welleto.base.uiinfra.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welleto.base.businfra.currency.Amount;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The JSP tags as the container runs them, on a page of a session whose user chose a locale
 * (session attribute global.LOCALE, as the login puts it).
 */
public class TagTest {

	/**
	 * The locale goes under the session key global.LOCALE, where the login puts the user's choice.
	 * A tag that takes its locale from the settings ignores it.
	 */
	private static String print(Tag tag, Locale locale) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("global.LOCALE", locale);
		MockHttpServletResponse response = new MockHttpServletResponse();
		PageContext page = new MockPageContext(new MockServletContext(), request, response);
		tag.setPageContext(page);
		tag.setParent(null);
		tag.doStartTag();
		tag.doEndTag();
		// Flushing the page's writer moves the tag's text into the response before it is read
		// back.
		page.getOut().flush();
		return response.getContentAsString();
	}

	@Test
	public void everyTagPrintsItsTextInTwoLocales() throws Exception {
		// Index i pairs each locale with its expected number text: US groups thousands with a
		// comma and uses a point for decimals, and German does the reverse.
		Locale[] locales = { Locale.US, Locale.GERMANY };
		String[] numbers = { "1,234.5", "1.234,5" };
		for (int i = 0; i < locales.length; i++) {
			Locale locale = locales[i];

			NumberTag number = new NumberTag();
			number.setNumber(1234.5);
			assertEquals(numbers[i], print(number, locale));

			CurrentDateTag today = new CurrentDateTag();
			today.setDateFormat("long");
			// The expected text is built from the current date in the same locale, since the tag
			// prints today's date.
			assertEquals(DateFormat.getDateInstance(DateFormat.LONG, locale).format(new Date()), print(today, locale));

			DateTag date = new DateTag();
			// GregorianCalendar counts months from zero, so month 2 prints as 03. A fixed pattern
			// gives the same text in both locales.
			date.setObject(new GregorianCalendar(2024, 2, 5, 12, 0).getTime());
			date.setSimpleDateFormat("dd.MM.yyyy");
			assertEquals("05.03.2024", print(date, locale));

			// the currency tag takes its locale from the settings (default en_US)
			CurrencyTag currency = new CurrencyTag();
			currency.setAmount(new Amount(1234.5, "USD"));
			assertEquals("USD 1,234.50", print(currency, locale));

			BooleanDisplayTag yes = new BooleanDisplayTag();
			yes.setValue(true);
			yes.setStyle("yn");
			// The yn style prints Yes for true in either locale.
			assertEquals("Yes", print(yes, locale));

			CaseConverterTag state = new CaseConverterTag();
			state.setTrxState("DEPOSIT_POSTED");
			// The tag turns an upper-case state with underscores into words, with only the first
			// letter capital.
			assertEquals("Deposit posted", print(state, locale));

			EmptyIfNullTag empty = new EmptyIfNullTag();
			// With no value set the tag prints a dash. A set value is printed with its markup
			// escaped.
			assertEquals("-", print(empty, locale));
			empty.setValue("<b>");
			assertEquals("&lt;b&gt;", print(empty, locale));

			AlphaIndexTag alpha = new AlphaIndexTag();
			alpha.setUrl("list.do?x=1&letter=");
			String letters = print(alpha, locale);
			// Each letter link appends the letter to the url. The All link drops the trailing
			// letter= parameter, as its expected href list.do?x=1 shows.
			assertTrue(letters, letters.startsWith("&nbsp;<a href='list.do?x=1&letter=A'>A</a>&nbsp;|"));
			assertTrue(letters, letters.indexOf("&nbsp;<a href='list.do?x=1'>All</a>&nbsp;|") > 0);

			PageIndexTag pages = new PageIndexTag();
			// Worked case: start 5, 5 per page and 12 items give 3 pages. Page 2 is the current
			// one and has no link; pages 1 and 3 link to starts 0 and 10, and Prev and Next point
			// to those same starts.
			pages.setPageIndex(new PageIndex(5, 5, 12));
			pages.setUrl("list.do?start=");
			assertEquals("Pg: &nbsp;<a href='list.do?start=0'>1</a>&nbsp;|&nbsp;2&nbsp;|"
					+ "&nbsp;<a href='list.do?start=10'>3</a>&nbsp;|&nbsp;<a href='list.do?start=0' >Prev</a>&nbsp;"
					+ "|&nbsp;<a href='list.do?start=10' >Next</a>&nbsp;", print(pages, locale).trim());
		}
	}

	@Test
	public void pageCountAndNegativeWholeAmounts() throws Exception {
		// Total pages round up: 45 items at 10 per page make 5, 20 items make exactly 2, and no
		// items make 0.
		assertEquals(5, new PageIndex(0, 10, 45).getTotalPage());
		assertEquals(2, new PageIndex(10, 10, 20).getTotalPage());
		assertEquals(0, new PageIndex(0, 10, 0).getTotalPage());

		CurrencyTag minus = new CurrencyTag();
		minus.setAmount(new Amount(-1234.5, "USD"));
		minus.setParam(CurrencyTag.PARAM_PRINT_AMOUNT);
		minus.setDecimal(CurrencyTag.DECIMAL_ZERO);
		// With PARAM_PRINT_AMOUNT and DECIMAL_ZERO only the figure is printed, without the
		// currency code or decimals, and a negative figure is wrapped in red.
		assertEquals("<font color='#FF0000'>-1,234</font>", print(minus, Locale.US));
	}

	@Test
	public void theJarsTldNamesTheNineTagsAndTheirSetters() throws Exception {
		// The TLD is loaded from the classpath under META-INF, where a JSP container looks for it
		// inside a jar.
		Element tld = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
				getClass().getResourceAsStream("/META-INF/welleto-uiinfra.tld")).getDocumentElement();
		NodeList tags = tld.getElementsByTagName("tag");
		List names = new ArrayList();
		for (int i = 0; i < tags.getLength(); i++) {
			Element tag = (Element) tags.item(i);
			names.add(text(tag, "name"));
			// Class.forName throws ClassNotFoundException, failing the test, when a tag-class
			// names no class on the classpath.
			Class tagClass = Class.forName(text(tag, "tag-class"));
			assertTrue(Tag.class.isAssignableFrom(tagClass));

			PropertyDescriptor[] properties = Introspector.getBeanInfo(tagClass).getPropertyDescriptors();
			NodeList attributes = tag.getElementsByTagName("attribute");
			for (int j = 0; j < attributes.getLength(); j++) {
				String name = text((Element) attributes.item(j), "name");
				PropertyDescriptor setter = null;
				for (int k = 0; k < properties.length; k++) {
					// Only a property with a write method counts, because the container sets each
					// attribute through its setter.
					if (properties[k].getName().equals(name) && properties[k].getWriteMethod() != null) {
						setter = properties[k];
					}
				}
				assertNotNull(tagClass + "." + name, setter);
			}
		}
		// The list keeps TLD order, so this also checks the order in which the tags are declared.
		assertEquals("[alphaIndex, pageIndex, booleanDisplay, caseConverter, emptyIfNull, number, date, currentDate, "
				+ "currency]", names.toString());
	}

	private static String text(Element parent, String child) {
		// Takes the first child element of that name. A missing child makes item(0) null, and the
		// call fails with a NullPointerException.
		return parent.getElementsByTagName(child).item(0).getTextContent().trim();
	}
}
