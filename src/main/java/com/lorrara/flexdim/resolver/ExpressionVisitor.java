/*
 * Visitor contract with one method per expression grammar rule, each returning a result of type T
 * for its node. A caller starts with visit on the root, and each method decides which children to
 * visit. ExpressionEvaluator implements it with T as BigDecimal.
 */
package com.lorrara.flexdim.resolver;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface ExpressionVisitor<T> extends ParseTreeVisitor<T> {
	
	T visitExpression(ExpressionParser.ExpressionContext ctx);
	
	T visitAdditiveExpr(ExpressionParser.AdditiveExprContext ctx);
	
	T visitMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx);
	
	T visitUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx);
	
	T visitNumberLiteral(ExpressionParser.NumberLiteralContext ctx);
	
	T visitColumnReference(ExpressionParser.ColumnReferenceContext ctx);
	
	T visitParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx);
	
	T visitAggregateFunction(ExpressionParser.AggregateFunctionContext ctx);
	
	T visitAggregateExpr(ExpressionParser.AggregateExprContext ctx);
	
	T visitCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx);
}
