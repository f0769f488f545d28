// Stands in for the IDE host's class oracle.ide.marshal.xml.Object2Dom: only the members this project calls.
package oracle.ide.marshal.xml;

public class Object2Dom
{
}
