/*
 * Reads a field declared on the given class from an instance by name, bypassing access checks, and
 * returns null on any null argument or reflection failure.
 */
package com.lantavel.common.util;

import java.lang.reflect.Field;

public class ReflectUtils {
	public final static Object getFieldValue( Class cls, Object inst, String name )
	{
		Object ret = null;
		if( cls == null ) return ret;
		if( inst == null ) return ret;
		if( name == null ) return ret;
		
		try{
			Field field = cls.getDeclaredField(name);
			field.setAccessible(true); 
			ret = field.get(inst); 
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return ret;
	}
	
}
