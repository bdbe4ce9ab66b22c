<%@ page contentType="text/html; charset=UTF-8"
    import="com.welleto.example.OBAccount, com.welleto.base.uiinfra.tag.PageIndex" %>
<%@ taglib uri="http://www.welleto.com/tags/uiinfra" prefix="w" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%-- The example page (forwards prepare and update of example.do): the account that ExampleCommand
     put into the request scope, shown with every tag of 003_uiinfra. The locale tags (number, date,
     currentDate) use the locale the login put into the session as global.LOCALE; currency uses the
     settings welleto.locale.language.default / welleto.locale.country.default. --%>
<html>
<head><title>${ACTION_PROPERTIES.title}</title></head>
<body>
<h1>${ACTION_PROPERTIES.title} of ${sessionScope['global.USER_LOGIN_ID']}</h1>
<p>Today: <span id="today"><w:currentDate dateFormat="long"/></span></p>
<html:errors/>
<table>
  <tr><th>Balance</th><td id="balance"><w:currency amount="${account.balance}"/></td></tr>
  <tr><th>As a number</th><td id="number"><w:number number="${account.balance.amount}"/></td></tr>
  <tr><th>In credit</th><td id="credit"><w:booleanDisplay value="${account.inCredit}" style="yn"/></td></tr>
  <tr><th>Last posting</th><td id="state"><w:caseConverter trxState="${account.state}"/></td></tr>
  <tr><th>Last updated</th><td id="updated"><w:date object="${account.lastUpdated}"/></td></tr>
  <tr><th>Requests run</th><td id="count">${sessionScope['global.eventCount']}</td></tr>
</table>

<h2>Postings ${pageIndex.boundary} of ${pageIndex.totalItems} (${pageIndex.totalPage} pages)</h2>
<table>
<% PageIndex pageIndex = (PageIndex) request.getAttribute("pageIndex");
   OBAccount account = (OBAccount) request.getAttribute("account");
   for (int i = pageIndex.getLowerBoundary() - 1; i < pageIndex.getUpperBoundary(); i++) {
       pageContext.setAttribute("posting", account.getPostings().get(i)); %>
  <tr><td><%= i + 1 %></td><td class="posting"><w:currency amount="${posting}" param="amount" decimal="0"/></td></tr>
<% } %>
</table>
<p id="pages"><w:pageIndex pageIndex="${pageIndex}" url="example.do?event=prepare&startIndex="/></p>
<p id="index"><w:alphaIndex url="example.do?event=prepare&letter="/></p>
<p>Index letter: <span id="letter"><w:emptyIfNull value="${param.letter}"/></span></p>

<html:form action="/example">
  <html:hidden property="event" value="update"/>
  <html:hidden property="version"/>
  Amount (negative to withdraw): <html:text property="amount"/>
  Currency: <html:text property="currency" size="3"/>
  <html:submit value="Post"/>
</html:form>
<p><a href="login.jsp">Log in again</a></p>
</body>
</html>
