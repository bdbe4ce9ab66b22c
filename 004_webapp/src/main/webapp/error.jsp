<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%-- The page of CommonAction's error forwards; the title is the forward's (struts-config.xml). --%>
<html>
<head><title>${ACTION_PROPERTIES.title}</title></head>
<body>
<h1>${ACTION_PROPERTIES.title}</h1>
<html:errors/>
<p><a href="example.do">Back to the account</a> | <a href="login.jsp">Log in</a></p>
</body>
</html>
