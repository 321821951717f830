/*
 * Holds the help text that App prints after its two usage lines whenever the arguments match
 * neither the index nor the search form.
 */
package alvenia.constant;

public class GlobalConstants {
	
	/**
	 * Every line, the last included, ends in a carriage return and line feed, so App's print call
	 * still leaves output on a fresh line.
	 */
	public static String INFO_TEXT = "Example query: \r\n"
			+ "	tag=input and name=repository\r\n"
			+ "	servicetype = restful\r\n"
			+ "\r\n"
			+ "Note that currently, only 'and' operator is supported for an aggregated query.\r\n"
			+ "\r\n"
			+ "Supported properties:\r\n"
			+ "	name\r\n"
			+ "	tag\r\n"
			+ "	elementGuidId\r\n"
			+ "	selectorMethod\r\n"
			+ "	xpath\r\n"
			+ "	css\r\n"
			+ "	basic\r\n"
			+ "	useRalativeImagePath\r\n"
			+ "	followRedirects\r\n"
			+ "	httpBody\r\n"
			+ "	httpBodyContent\r\n"
			+ "	httpBodyType\r\n"
			+ "	restRequestMethod\r\n"
			+ "	restUrl\r\n"
			+ "	serviceType\r\n"
			+ "	soapBody\r\n"
			+ "	soapHeader\r\n"
			+ "	soapRequestMethod\r\n"
			+ "	soapServiceFunction\r\n"
			+ "	wsdlAddress\r\n";
}
