/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.soldador.idphoto.main.entity;

public class SpecificationSubTitleInfo {
}
